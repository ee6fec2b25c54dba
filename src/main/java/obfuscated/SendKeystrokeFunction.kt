package obfuscated

// Sends a keystroke (typing) event for the receiver's channel.
class SendKeystrokeFunction(
    private val receiver: KeystrokeSender,
) : () -> Unit {
    override fun invoke() {
        // Splits cid into channel type and channel id.
        val (channelType, channelId) = receiver.cid.parseCid()
        val chatClient = receiver.chatClient
        val content = receiver.state.value as? ViewState3.Content
        // The call is only enqueued, and its outcome goes to the default callback, so invoke
        // returns before the event is sent.
        Call.enqueueWithDefaultCallback(chatClient.keystroke(channelType, channelId, null) as DeferredCall)
    }
}
