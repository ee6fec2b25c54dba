package obfuscated

import app.lanravo.scene.friends.messagelist.OneToOneMessageListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends the typed text of the one-to-one chat (stood nowhere; written from its caller): through the interaction view
 * model's text send (links in the text go into the message's extra data), then, on the main thread, clears the input
 * unless [keepInput]. The message list follows the channel and shows the sent message.
 */
class RefreshChannelMessagesCoroutine(
    private val activity: OneToOneMessageListActivity,
    private val message: String,
    private val keepInput: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sent = activity.interactionViewModel.sendLinkMessage(message)
        withContext(Dispatchers.Main) {
            if (sent != null && !keepInput) {
                activity.binding.messageInputBoxContainer.binding.messageInput.setText("")
            }
        }
    }
}
