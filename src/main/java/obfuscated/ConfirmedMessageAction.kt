package obfuscated

import app.lanravo.scene.chat.messagelist.MessageListInteractionViewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Message

/**
 * Sends the message request once [confirmed] is true.
 *
 * @param model The view model handling the message interactions.
 * @param message The message the request is made for.
 */
class ConfirmedMessageAction(
    val model: MessageListInteractionViewModel,
    val message: Message,
) : Function1<Boolean, Unit> {
    override fun invoke(confirmed: Boolean) {
        // A false answer does nothing. The request is sent only after confirmation, and its result
        // goes to InteractionResultCallback.
        if (confirmed) {
            ChatClient.instance().pinMessage(message, null).enqueue { result ->
                // The pinned message shows as the group's pin; a failure goes out as FailureEvent.
                if (result.isSuccess) {
                    model.pinnedMessage.postValue(result.data())
                    model.viewEvent.postValue(MessageListInteractionViewModel.ViewEvent.CloseEvent)
                } else {
                    model.viewEvent.postValue(MessageListInteractionViewModel.ViewEvent.FailureEvent)
                }
            }
        }
    }
}
