/*
 * Handles the Google sign-in button on the sign-up sheet. The fragment's callbacks take priority.
 * Otherwise it logs analytics, shows loading and launches Google's sign-in intent.
 */
package obfuscated

import android.view.View
import app.selravo.login.features.signup.SignUpBoardingBottomSheetFragment

class SignUpClickListener(
    @JvmField val fragment: SignUpBoardingBottomSheetFragment,
    @JvmField val binding: SignUpBoardingBinding,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // An attached callback takes over the click; otherwise Google sign-in starts here
        fragment.callbacks?.startGoogleSignIn() ?: run {
            // The popup-view event is logged only when the sheet was opened from rewards.
            if (fragment.fromRewards) {
                fragment.onBoardingAnalytics.logPopupView(
                    fragment.analyticsSource,
                    LoginSource.of(2),
                    fragment.source,
                    true,
                    ClickTrigger.manual,
                )
            }
            fragment.firebaseAnalyticsEvent.logEvent("App Start Events", "GOOGLE_LOGIN", "login_popup_google")
            fragment.firebaseAnalyticsEvent.logEvent("App Start Events", "LOGIN_STARTS", "login_popup_google")
            // A missing preference gives 0, so a new install counts as a first login.
            val appOpenCount = PrefsUtil.getValue(fragment.context, "KEY_APP_OPEN_COUNT", 0) as Int
            // Only open counts of 0 or 1 log the first-login event.
            if (appOpenCount < 2) {
                fragment.firebaseAnalyticsEvent.logEvent("App Start Events", "FIRST_LOGIN_STARTS", "login_popup_google")
            }
            fragment.loadingDialog?.show()
            // The result returns to the fragment's onActivityResult with request code 2020, so the
            // handler must match that code.
            fragment.startActivityForResult(fragment.signInGooglePresenter.googleSignInClient.signInIntent, 2020)
            fragment.logLoginAttempt(TrimPathTypeHelper.trackingName(21), binding.checkBox.isChecked)
        }
    }
}
