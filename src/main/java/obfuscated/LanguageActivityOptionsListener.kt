package obfuscated

import app.selravo.login.features.language.LanguageActivity

/**
 * Every option calls prepareForLogin, stores its login type (1, 2 or 3), then starts that
 * provider's flow.
 */
class LanguageActivityOptionsListener(val activity: LanguageActivity) :
    SocialMediaLoginUtils.OptionsListener {

    override fun onOptionOneSelected() {
        activity.prepareForLogin()
        // The type is stored before the sign-in flow starts.
        LoginTypeStore.setLoginType(1)
        activity.startFacebookLogin()
    }

    override fun onOptionTwoSelected() {
        activity.prepareForLogin()
        LoginTypeStore.setLoginType(2)
        activity.startGoogleSignIn()
    }

    override fun onDoneClicked() {
        activity.navigateToOnboarding()
    }

    override fun onOptionThreeSelected() {
        activity.prepareForLogin()
        LoginTypeStore.setLoginType(3)
        activity.startTruecallerLogin()
    }

}
