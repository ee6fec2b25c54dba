/*
 * Carries out the effects of a guest login result and reports the outcome through a LiveData.
 * GuestLoginObserver, given this repo, observes the Single that api.guestLoginUser returns. On
 * success it stores the returned user in preferences, identifies the user to the analytics SDKs,
 * logs sign-in events and then posts ON_GUEST_LOGIN_SUCCESS. On error it posts only
 * ON_GUEST_LOGIN_FAILURE.
 */
package app.lanravo.revamp.deeplink

import androidx.lifecycle.MutableLiveData

import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.model.LoginBean
import app.lanravo.revamp.model.rest.ApiClient
import app.lanravo.revamp.sharedpreference.AppPreference
import app.lanravo.revamp.utils.SPUtils
import app.lanravo.revamp.utils.Utils
import app.lanravo.util.analytics.FirebaseAnalyticsEvent

import com.moe.pushlibrary.MoEHelper
import com.moe.pushlibrary.PayloadBuilder

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import obsfuctaed.UiHelper

class DeeplinkRepo {
    /**
     * Retrofit proxy, built once per repo from the shared ApiClient.
     */
    val api: DeeplinkApi = ApiClient.getClient().create(DeeplinkApi::class.java)

    /**
     * A nested class, not an inner one, so it is given the repo to reach actionLiveData.
     */
    class GuestLoginObserver(private val repo: DeeplinkRepo) : SingleObserver<LoginBean> {
        override fun onSubscribe(d: Disposable) {
        }

        override fun onError(e: Throwable) {
            // LiveData.setValue must run on the main thread, so the Single has to deliver its
            // result there.
            repo.actionLiveData.value = DeeplinkAction.ON_GUEST_LOGIN_FAILURE
        }

        override fun onSuccess(bean: LoginBean) {
            AppPreference.putPreference(Selravo.getContext(), "KEY_USER_ID", bean.userId)
            AppPreference.putPreference(
                Selravo.getContext(),
                "KEY_USER_HANDLE",
                bean.userHandle
            )
            AppPreference.putPreference(
                Selravo.getContext(),
                "KEY_LOGIN_MODE",
                "guest"
            )
            UiHelper.saveUserFlag(bean, Selravo.getContext(), "KEY_USER_ONBOARD")
            UiHelper.saveUserFlag(bean, Selravo.getContext(), "KEY_IS_INTEREST_ADDED")
            AppPreference.putPreference(
                Selravo.getContext(),
                "KEY_IS_EXISTING_USER",
                bean.isExistingUser
            )
            AppPreference.putPreference(Selravo.getContext(), "KEY_IS_LOGGEDIN", true)

            Utils.sendTrackerEvent("Login", "loginAction", "User has Logged In")
            MoEHelper.getInstance(Selravo.getContext())
                .setUniqueId(bean.userId)
            Selravo.getFirebaseAnalytics().setUserId(
                bean.userId
            )
            val isExistingUser = bean.isExistingUser
            val properties = PayloadBuilder()
            // This is the inverse of isExistingUser: a returning user gets "false" and a new one
            // gets "true".
            properties.putAttrString("First Signin", if (isExistingUser) "false" else "true")
            properties.putAttrString("Signin Mode", "guest")
            properties.putAttrString("Platform", "ANDROID")
            MoEHelper.getInstance(Selravo.getContext())
                .trackEvent("Sign In App", properties.build())
            Utils.sendFilterAnalytics(
                "login_landing", "", "signin", "click",
                isExistingUser.toString(), "guest", "", "", "moEngage"
            )
            FirebaseAnalyticsEvent.logEvent("App Start Events", "GUEST_LOGIN_SUCCESS")
            // With an app open count of 0 or 1, FIRST_LOGIN_SUCCESS is also logged; from 2 on,
            // only the guest event is logged.
            if (SPUtils.getAppOpenCount() < 2) {
                FirebaseAnalyticsEvent.logEvent("App Start Events", "FIRST_LOGIN_SUCCESS")
            }
            val languageId: String? = bean.languageId
            // A null languageId leaves the stored language unchanged.
            if (languageId != null) {
                SPUtils.setLanguageId(languageId)
            }

            // This receives bean.languageId even when it is null.
            Utils.trackLanguageSelection(bean.languageId, false)
            Utils.trackGenderFromDevice()
            // The result is posted last, so observers react only after every preference write and
            // analytics call above.
            repo.actionLiveData.value = DeeplinkAction.ON_GUEST_LOGIN_SUCCESS
        }
    }
    /**
     * Starts with no value; each login result replaces it.
     */
    val actionLiveData = MutableLiveData<DeeplinkAction>()
}
