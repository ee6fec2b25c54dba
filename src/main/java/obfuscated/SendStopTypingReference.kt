/*
 * When invoked, splits the receiver's cid into channel type and id, builds a stop-typing call on
 * its chat client and enqueues it.
 */
package obfuscated

internal class SendStopTypingReference(
    private val receiver: StopTypingTarget
) : BlockingBlock {

    override fun invoke() { sendStopTypingEvent() }

    fun sendStopTypingEvent() {
        val (channelType, channelId) = ChannelIdUtilsKt.parseCid(receiver.cid)
        val chatClient = receiver.chatClient
        receiver.listMode.value as? ListMode.Thread
        DefaultCallbacks.instance.enqueue(chatClient.stopTyping(channelType, channelId, null))
    }
}
