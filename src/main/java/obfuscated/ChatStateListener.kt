package obfuscated

/**
 * Chat connection and channel events for the screen that hosts the chat tab.
 */
interface ChatStateListener {
    fun onChannelsLoaded()

    fun onChannelOpened(channelId: String)

    fun onChatDisconnected()

    fun onChatError(message: String)
}
