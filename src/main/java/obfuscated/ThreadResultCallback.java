/*
 * Forwards a call result to the chat thread view model's message LiveData, as a Success with the
 * data or a Failure with the error message.
 */
package obfuscated;

import app.lanravo.scene.chat.thread.ChatThreadViewModel;

public final class ThreadResultCallback implements Call.ResultCallback {

    public final ChatThreadViewModel viewModel;

    public ThreadResultCallback(ChatThreadViewModel chatThreadViewModel) {
        this.viewModel = chatThreadViewModel;
    }

    @Override
    public final void onResult(CallResult result) {
        ChatThreadViewModel chatThreadViewModel = this.viewModel;
        if (result.isSuccess()) {
            // postValue may be called from any thread, and observers receive the value later on
            // the main thread.
            chatThreadViewModel.messageLiveData.postValue(new Resource2.Success<>(result.getData()));
        } else {
            // String.valueOf turns a null message into the text "null" rather than failing.
            chatThreadViewModel.messageLiveData.postValue(new Resource2.Failure<>(String.valueOf(result.getError().message)));
        }
    }
}
