/*
 * Handles view events for the one-to-one message list activity; events other than the two below
 * are ignored. A failure event passes the activity's "something went wrong" string, 0 and a
 * main-looper handler to BlobConcatenator.postNotification. A retry event clears the activity's
 * active message.
 */
package obfuscated;

import android.os.Handler;
import android.os.Looper;

import app.lanravo.scene.chat.messagelist.MessageListInteractionViewModel;
import app.lanravo.scene.friends.messagelist.OneToOneMessageListActivity;
import app.selravo.R;
import kotlin.jvm.internal.Intrinsics;

public final class OneToOneMessageListObserver implements ValueObserver {
    public final OneToOneMessageListActivity activity;

    public OneToOneMessageListObserver(OneToOneMessageListActivity oneToOneMessageListActivity) {
        this.activity = oneToOneMessageListActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        OneToOneMessageListActivity this$0 = activity;
        MessageListInteractionViewModel.ViewEvent viewEvent = (MessageListInteractionViewModel.ViewEvent) obj;
        OneToOneMessageListActivity.Companion companion = OneToOneMessageListActivity.Companion;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Events are compared by equality against the singleton event instances.
        if (Intrinsics.areEqual(viewEvent, MessageListInteractionViewModel.ViewEvent.FailureEvent.INSTANCE)) {
            String string = this$0.getString(R.string.something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
            // A blank string skips the post, so no empty notification is produced.
            if (!StringChecks.isBlank(string)) {
                BlobConcatenator.postNotification(string, 0, new Handler(Looper.getMainLooper()));
            }
        } else if (Intrinsics.areEqual(viewEvent, MessageListInteractionViewModel.ViewEvent.RetryEvent.INSTANCE)) {
            this$0.getActiveMessageState().clearActiveMessage();
        }
    }
}
