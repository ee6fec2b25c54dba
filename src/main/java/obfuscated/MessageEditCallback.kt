/*
 * Passes the message it receives to the view model's messageToEdit. Equality and hash both come
 * from a bound reference describing ChannelQuery.postMessageToEdit on this view model, so the two
 * stay consistent.
 */
package obfuscated

import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.ui.message.list.MessageListView

/**
 * Forwards the message selected for editing to the view model.
 */
class MessageEditCallback(val viewModel: ChannelQuery) : MessageListView.r, FunctionDelegateOwner {
    public override fun a(message: Message?) {
        viewModel.messageToEdit.j(message)
    }

    override fun functionDelegate(): Outcome<*> {
        return BoundFunctionReference(
            1, viewModel, ChannelQuery::class.java, "postMessageToEdit",
            "postMessageToEdit(Lio/getstream/chat/android/client/models/Message;)V", 0
        )
    }

    override fun equals(other: Any?): Boolean {
        // Other objects must implement both interfaces to be compared; anything else is unequal.
        return if (other is MessageListView.r && other is FunctionDelegateOwner) {
            functionDelegate() == other.functionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate().hashCode()
    }
}
