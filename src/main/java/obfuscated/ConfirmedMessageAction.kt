package obfuscated

import app.lanravo.scene.chat.messagelist.MessageListInteractionViewModel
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
            model.chatRepository().client.t(message, null).enqueue(InteractionResultCallback(model))
        }
    }
}
