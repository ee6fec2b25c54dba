/*
 * Handles the outcome of a message-list interaction call. On success it clears the view model's
 * pending interaction and then reports true to onResult. On failure it reports false first, then
 * emits the failure view event and leaves the pending interaction as it was.
 */
package obfuscated;

import app.lanravo.scene.chat.messagelist.MessageListInteractionViewModel;

public final class InteractionResultCallback implements Call.ResultCallback {
    public final MessageListInteractionViewModel viewModel;
    public final mx2 onResult;

    public InteractionResultCallback(MessageListInteractionViewModel viewModel, mx2 onResult) {
        this.viewModel = viewModel;
        this.onResult = onResult;
    }

    @Override
    public final void onFinished(Result2 result) {
        MessageListInteractionViewModel viewModel = this.viewModel;
        mx2 onResult = this.onResult;
        if (result.isSuccessful()) {
            viewModel.pendingInteraction.setValue(null);
            onResult.invoke(Boolean.TRUE);
            return;
        }
        onResult.invoke(Boolean.FALSE);
        viewModel.viewEvent.setValue(MessageListInteractionViewModel.ViewEvent.FailureEvent.INSTANCE);
    }
}
