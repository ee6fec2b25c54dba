/*
 * Handles the result of a Retrofit guest login request. A 200 response stores the auth token from
 * a response header in tokenStore, saves the profile fields to preferences, logs analytics events
 * and then posts a success action to loginController's actionLiveData. Any other status, or a
 * request that fails outright, posts the failure action instead, so observers of actionLiveData
 * learn the outcome from exactly one posted value per call.
 */
package obfuscated

import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.deeplink.DeeplinkAction
import app.lanravo.revamp.deeplink.DeeplinkRepo
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GuestLoginCallback(
    private val tokenStore: TextStore,
    private val loginController: DeeplinkRepo
) : Callback<UserProfileResponse> {

    /**
     * NOTE :: Api success callback
     */
    override fun onResponse(
        call: Call<UserProfileResponse>,
        response: Response<UserProfileResponse>
    ) {
        val responseRaw = response.raw()
        // Only status 200 is handled as success. For any other status a failure event is posted.
        if (responseRaw.code == 200) {
            // The token is read from the raw response header, not from the body; when the header
            // is absent or empty, setText is not called at all.
            val token: String? = responseRaw.headers["selravo-auth-token"]
            if (token != null && !token.isEmpty()) {
                tokenStore.setText(token)
            }

            val body = response.body()

            // A null body skips every preference write and analytics event, but the success action
            // below is still posted.
            body?.let {
                with(Selravo.getContext()) {
                    PrefsUtil.putValueAsync(this, "KEY_USER_ID", body.userId)
                    PrefsUtil.putValueAsync(this, "KEY_USER_HANDLE", body.userHandle)
                    PrefsUtil.putValueAsync(this, "KEY_LOGIN_MODE", "guest")
                    // KEY_USER_ONBOARD and KEY_IS_INTEREST_ADDED are both written from the same
                    // isInterestAdded value.
                    PrefsUtil.putValueAsync(this,
                        "KEY_USER_ONBOARD",
                        body.isInterestAdded
                    )
                    PrefsUtil.putValueAsync(this,
                        "KEY_IS_INTEREST_ADDED",
                        body.isInterestAdded
                    )
                    PrefsUtil.putValueAsync(this, "KEY_IS_EXISTING_USER", body.isExistingUser)
                    PrefsUtil.putValueAsync(this, "KEY_IS_LOGGEDIN", true)
                    AppUtils2.sendAnalyticsEvent(
                        "Login",
                        "loginAction",
                        "User has Logged In"
                    )
                    Selravo.getFirebaseAnalytics().setUserId(body.userId)

                    AnalyticsLogger.logEventWithSource(
                        "App Start Events",
                        "GUEST_LOGIN_SUCCESS", "deeplink_guest_login"
                    )
                    // The first-login event is logged only when the count is below 2, for example
                    // 0 or 1; a count of 2 logs just the guest success event.
                    if (DeviceInfo4.getLoginCount() < 2) {
                        AnalyticsLogger.logEventWithSource(
                            "App Start Events",
                            "FIRST_LOGIN_SUCCESS", "deeplink_guest_login"
                        )
                    }

                    // A null languageId leaves the stored language untouched.
                    body.languageId?.let {
                        DeviceInfo4.setLanguageId(it)
                    }
                }
            }
            // postValue hands the value over to the main thread, so this can run on whatever
            // thread Retrofit delivers the callback.
            loginController.actionLiveData.postValue(DeeplinkAction.ON_GUEST_LOGIN_SUCCESS)
        } else {
            loginController.actionLiveData.postValue(DeeplinkAction.ON_GUEST_LOGIN_FAILURE)
        }
    }

    /**
     * NOTE :: Api error callback
     */
    override fun onFailure(call: Call<UserProfileResponse>, t: Throwable) {
        // Network errors and body conversion errors end up here and produce the same failure
        // action as a non-200 status; the Throwable itself is not used.
        loginController.actionLiveData.postValue(DeeplinkAction.ON_GUEST_LOGIN_FAILURE)
    }
}
