/*
 * Handles a click that starts Truecaller login from the sign-up sheet fragment. When the fragment
 * has callbacks, it only delegates to them. Otherwise it tries Truecaller when the app is
 * installed and the handshake flag enables it. It falls back to bindMandatoryMode when the SDK is
 * not usable, when getUserProfile throws, or when Truecaller is unavailable. Finally it logs the
 * login attempt with the checkbox state.
 */
package obfuscated

import android.view.View
import app.selravo.login.features.signup.SignUpBoardingBottomSheetFragment
import com.truecaller.android.sdk.TrueSDK
import com.truecaller.android.sdk.TrueSdkScope

class TruecallerLoginClickListener(
    val fragment: SignUpBoardingBottomSheetFragment,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val callbacks = fragment.callbacks
        // Returning here skips both the analytics and the logLoginAttempt call at the end.
        if (callbacks != null) {
            callbacks.startTruecallerLogin()
            return
        }
        if (fragment.fromRewards) {
            fragment.onBoardingAnalytics.logPopupView(
                fragment.analyticsSource,
                LoginSource.of(3),
                fragment.source,
                true,
                ClickTrigger.manual,
            )
        }
        // context!! throws if the fragment is not attached when the click arrives.
        val context = fragment.context!!
        if (ToastUtils.isPackageInstalled("com.truecaller", context.packageManager) &&
            HandshakeConfig.handshake.data.featureConfig.login.identityProviders.truecallerPhoneAuth.enabled
        ) {
            // Each fallback branch below dismisses this dialog; when getUserProfile returns
            // normally, it is not dismissed here.
            fragment.loadingDialog?.show()
            val callback = TrueCallerCallback(fragment)
            TrueSDK.init(
                TrueSdkScope.Builder(
                    fragment.context!!,
                    callback
                )
                    .consentMode(4)
                    .consentTitleOption(3)
                    .footerType(1)
                    .build()
            )
            if (TrueSDK.getInstance().isUsable) {
                try {
                    TrueSDK.getInstance().getUserProfile(fragment.requireActivity())
                } catch (e: Exception) {
                    fragment.loadingDialog?.dismiss()
                    fragment.bindMandatoryMode(fragment.binding!!)
                }
            } else {
                fragment.firebaseAnalyticsEvent.logEvent(
                    "App Start Events",
                    "PHONE_LOGIN",
                    "login_popup_truecaller"
                )
                fragment.firebaseAnalyticsEvent.logEvent(
                    "App Start Events",
                    "LOGIN_STARTS",
                    "login_popup_truecaller"
                )
                // The extra first-login event is logged only when the stored open count, read with
                // default 0, is 0 or 1.
                if ((PrefsUtil.getValue(fragment.context, "KEY_APP_OPEN_COUNT", 0) as Int) < 2) {
                    fragment.firebaseAnalyticsEvent.logEvent(
                        "App Start Events",
                        "FIRST_LOGIN_STARTS",
                        "login_popup_truecaller"
                    )
                }
                fragment.loadingDialog?.dismiss()
                fragment.bindMandatoryMode(fragment.binding!!)
            }
        } else {
            fragment.bindMandatoryMode(fragment.binding!!)
        }
        // Reached by every path except the callbacks one, including after a fallback; binding!!
        // throws if the binding is null.
        fragment.logLoginAttempt(
            TrimPathTypeHelper.trackingName(86),
            fragment.binding!!.checkBox.isChecked
        )
    }
}
