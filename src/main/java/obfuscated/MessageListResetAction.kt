/*
 * When invoked, sets the view model's viewEvent value to DismissEvent so that observers can react.
 */
package obfuscated

import app.lanravo.scene.chat.messagelist.MessageListInteractionViewModel

class MessageListResetAction(private val viewModel: MessageListInteractionViewModel) :
    Function0<Unit> {

    override fun invoke() {
        viewModel.viewEvent.value = MessageListInteractionViewModel.ViewEvent.DismissEvent
    }
}
