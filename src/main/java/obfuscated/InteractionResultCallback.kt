package obfuscated

import app.lanravo.scene.chat.messagelist.MessageListInteractionViewModel
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.utils.Result

/**
 * The unpin call's result (stood nowhere; written from its caller, MessageListInteractionViewModel.unpinMessage):
 * a success clears the pinned message; the caller hears whether it worked.
 */
class InteractionResultCallback(
    private val viewModel: MessageListInteractionViewModel,
    private val onResult: (Boolean) -> Unit
) : (Result<Message>) -> Unit {
    override fun invoke(result: Result<Message>) {
        if (result.isSuccess) {
            viewModel.pinnedMessage.postValue(null)
        }
        onResult(result.isSuccess)
    }
}
