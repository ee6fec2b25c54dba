/*
 * A callback that posts a RefreshEvent to the view model's viewEvent, so that observers of that
 * event receive a refresh request.
 */
package obfuscated

import app.lanravo.scene.chat.messagelist.MessageListInteractionViewModel

internal class ResetInteractionAction(private val viewModel: MessageListInteractionViewModel) :
    () -> Unit {
    public override fun invoke() {
        viewModel.viewEvent.postValue(MessageListInteractionViewModel.ViewEvent.RefreshEvent)
    }
}
