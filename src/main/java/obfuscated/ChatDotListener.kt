package obfuscated

/**
 * Shows or hides the unread dot on the chat tab.
 */
interface ChatDotListener {
    fun showChatDot()

    fun hideChatDot()
}
