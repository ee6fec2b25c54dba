/*
 * Sends messageText as a game message in the activity's one-to-one channel, with the selected
 * game, then clears the input box. channel.value and selectedGame are both asserted non-null, so a
 * missing one throws before anything is sent.
 */
package obfuscated

import app.lanravo.scene.chat.messagelist.MessageListInteractionViewModel
import app.lanravo.scene.friends.messagelist.OneToOneMessageListActivity
import io.getstream.chat.android.client.models.Channel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendMessageCoroutine(
    private val activity: OneToOneMessageListActivity,
    private val messageText: String
) {
    suspend operator fun invoke() {
        val interactionViewModel =
            activity.interactionViewModel
        val oneToOneChannel = activity.friendGameViewModel
        val channel = oneToOneChannel.channel.value
        interactionViewModel.sendGameMessage(
            channel!!,
            messageText,
            activity.selectedGame!!,
        )
        // Changes to the view must run on Main, so the clear switches dispatcher once the send
        // returns.
        withContext(Dispatchers.Main) {
            activity.binding.messageInputBoxContainer.binding.messageInput.setText("")
        }
    }
}
