package obfuscated

import app.lanravo.scene.chat.messagelist.MessageListInteractionViewModel
import kotlin.jvm.internal.Lambda

internal class MessageListInteractionAction(private val viewModel: MessageListInteractionViewModel) : Lambda<Unit>(0),
    () -> Unit {
    /**
     * Holds no state, so each call passes another RetryEvent to viewEvent.
     */
    override fun invoke() = emitRetry()

    private fun emitRetry() {
        viewModel.viewEvent.postValue(MessageListInteractionViewModel.ViewEvent.RetryEvent)
    }
}
