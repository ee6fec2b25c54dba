package obfuscated

import app.selravo.login.features.language.LanguageActivity

/**
 * Every option dismisses any loader left from an earlier try, stores its login type (1, 2 or 3) on the
 * screen, then starts that provider's flow.
 */
class LanguageActivityOptionsListener(val activity: LanguageActivity) :
    SocialLoginProviders.OptionsListener {

    override fun onOptionOneSelected() {
        activity.dismissLoadingDialog()
        // The type is stored before the sign-in flow starts.
        activity.loginType = 1
        activity.startFacebookLogin()
    }

    override fun onOptionTwoSelected() {
        activity.dismissLoadingDialog()
        activity.loginType = 2
        activity.startGoogleSignIn()
    }

    override fun onDoneClicked() {
        activity.navigateToOnboarding()
    }

    override fun onOptionThreeSelected() {
        activity.dismissLoadingDialog()
        activity.loginType = 3
        activity.startTruecallerLogin()
    }

}
