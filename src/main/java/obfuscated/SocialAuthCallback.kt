/*
 * Handles the result of a social sign-in on the language screen: a non-null result goes to the
 * view model's login repository, and a null one logs an error, shows a generic toast and ends the
 * login flow.
 */
package obfuscated

import app.selravo.login.R
import app.selravo.login.features.language.LanguageActivity
import app.lanravo.revamp.model.SocialAuthData

class SocialAuthCallback(private val activity: LanguageActivity) :
    OnboardingState.SocialAuthListener {

    override fun onAuthResult(data: SocialAuthData?) {
        val activity = activity
        if (data != null) {
            val vm = activity.mViewModel
            vm.loginRepository.loginWithSocialAuth(data, true, LanguageLoginHandler(vm), vm.tokenManager)
        } else {
            activity.fireBaseAnalytics.logError(data.toString(), "Object result == null")
            val string = activity.getString(R.string.something_went_wrong)
            activity.showToast(string)
            // The loading dialog is dismissed only here because success continues through
            // LanguageLoginHandler.
            activity.handleLoginFlow(false)
            activity.dismissLoadingDialog()
        }
    }
}
