package obfuscated

/**
 * What a login host screen (the login entry, LanguageActivity) does for the sign-up sheet: start a
 * provider's sign-in and hear the outcome. Written from its callers (SignUpBoardingBottomSheetFragment,
 * SignUpBoardingObserver) and its implementer.
 */
interface LoginContract {
    fun startGoogleSignIn()

    fun startFacebookLogin()

    fun startTruecallerLogin()

    fun onLoginSuccess(loginBean: UserProfileResponse)

    /** Runs after onLoginSuccess when the host is still attached; hosts that route in onLoginSuccess need nothing more. */
    fun onLoginComplete() {}

    fun onLoginFailure()

    /** The mandatory sign-up sheet was cancelled. */
    fun onLoginCancelled()
}
