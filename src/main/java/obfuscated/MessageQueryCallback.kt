package obfuscated

import app.lanravo.scene.chat.messagelist.MessageListInteractionViewModel
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.utils.Result

/**
 * The pinned-message query's result (stood nowhere; written from its caller,
 * MessageListInteractionViewModel.queryPinnedMessages): the newest pinned message, or none, becomes the pinned message.
 */
class MessageQueryCallback(private val viewModel: MessageListInteractionViewModel) : (Result<List<Message>>) -> Unit {
    override fun invoke(result: Result<List<Message>>) {
        if (result.isSuccess) {
            viewModel.pinnedMessage.postValue(result.data().firstOrNull())
        }
    }
}
