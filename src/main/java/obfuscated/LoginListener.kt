package obfuscated

/**
 * The login flow's calls back into its host screen: progress, the login sheet, the result and the
 * session's end.
 */
interface LoginListener {
    fun showLoading()

    fun hideLoading()

    fun dismiss()

    fun openLogin(clickSrc: String)

    fun showLoginSheet()

    fun onLoginSheetClosed()

    fun onLoginSkipped()

    fun onLoginComplete(user: UserProfileResponse?)

    fun onSignInStateChanged(isSignIn: Boolean)

    fun onInviteClicked()

    fun onVerifyRequested(str: String)

    fun onUserBlocked(userId: String)

    fun onSessionExpired()
}
