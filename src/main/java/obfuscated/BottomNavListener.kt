package obfuscated

/**
 * The screen that hosts the rewards page (RewardsWebViewActivity): what the page's fragment asks of
 * it.
 */
interface BottomNavListener {
    fun navigateToHome()

    fun openChatChannel()

    fun openDefaultChatChannel()

    fun logoutUser()

    fun onClose()
}
