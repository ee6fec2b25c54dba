/*
 * Turns view events from MessageListInteractionViewModel into UI work on the MessageListActivity
 * given at construction. Each event is compared by equality with the ViewEvent singleton
 * instances, in order, and an event that matches none is ignored. The possible outcomes are
 * clearing the active message, showing a success toast, posting a notification text with a
 * main-looper Handler, opening the channel mute-duration dialog, or calling onBackPressed.
 */
package obfuscated;

import android.os.Handler;
import android.os.Looper;

import app.lanravo.scene.chat.messagelist.MessageListActivity;
import app.lanravo.scene.chat.messagelist.MessageListInteractionViewModel;
import app.lanravo.scene.chat.messagelist.muteduration.ChannelMuteDurationFragment;
import app.selravo.R;
import kotlin.jvm.internal.Intrinsics;

public final class MessageListInteractionObserver implements ValueObserver {

    public final MessageListActivity activity;

    public MessageListInteractionObserver(MessageListActivity messageListActivity) {
        this.activity = messageListActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        MessageListActivity messageListActivity = this.activity;
        MessageListInteractionViewModel.ViewEvent viewEvent = (MessageListInteractionViewModel.ViewEvent) obj;
        MessageListActivity.Companion messageListNavigator = MessageListActivity.Companion;
        // Throws if the observer was built with a null activity.
        Intrinsics.checkNotNullParameter(messageListActivity, "this$0");
        // RefreshEvent and OpenEvent both show the msg_reported toast, but only RefreshEvent first
        // clears the active message.
        if (Intrinsics.areEqual(viewEvent, MessageListInteractionViewModel.ViewEvent.RefreshEvent.INSTANCE)) {
            messageListActivity.getSelectionManager().clearActiveMessage();
            es.dmoral.toasty.Toasty.success(messageListActivity, messageListActivity.getString(R.string.msg_reported)).show();
        } else if (Intrinsics.areEqual(viewEvent, MessageListInteractionViewModel.ViewEvent.FailureEvent.INSTANCE)) {
            String string = messageListActivity.getString(R.string.something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
            // A blank resource string is skipped. Otherwise the text is passed on with a Handler
            // bound to the main looper, whichever thread delivered the event.
            if (!StringChecks.isBlank(string)) {
                BlobConcatenator.postNotification(string, 0, new Handler(Looper.getMainLooper()));
            }
        } else if (Intrinsics.areEqual(viewEvent, MessageListInteractionViewModel.ViewEvent.RetryEvent.INSTANCE)) {
            // RetryEvent only clears the active message and shows no feedback.
            messageListActivity.getSelectionManager().clearActiveMessage();
        } else if (Intrinsics.areEqual(viewEvent, MessageListInteractionViewModel.ViewEvent.LoadingEvent.INSTANCE)) {
            ChannelMuteDurationFragment.Companion companion = ChannelMuteDurationFragment.Companion;
            // A new dialog instance is shown on each LoadingEvent, tagged with the fragment's
            // class name in the activity's fragment manager.
            new ChannelMuteDurationFragment().show(messageListActivity.getSupportFragmentManager(), ChannelMuteDurationFragment.class.getName());
        } else if (Intrinsics.areEqual(viewEvent, MessageListInteractionViewModel.ViewEvent.IdleEvent.INSTANCE) || Intrinsics.areEqual(viewEvent, MessageListInteractionViewModel.ViewEvent.DismissEvent.INSTANCE)) {
            // IdleEvent and DismissEvent are handled the same way, as if the user pressed Back.
            messageListActivity.onBackPressed();
        } else if (Intrinsics.areEqual(viewEvent, MessageListInteractionViewModel.ViewEvent.OpenEvent.INSTANCE)) {
            es.dmoral.toasty.Toasty.success(messageListActivity, messageListActivity.getString(R.string.msg_reported)).show();
        } else if (Intrinsics.areEqual(viewEvent, MessageListInteractionViewModel.ViewEvent.CloseEvent.INSTANCE)) {
            String string2 = messageListActivity.getString(R.string.message_pinned);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.message_pinned)");
            // Same blank check and main-looper Handler as the failure branch, using the
            // message_pinned text.
            if (!StringChecks.isBlank(string2)) {
                BlobConcatenator.postNotification(string2, 0, new Handler(Looper.getMainLooper()));
            }
        }
    }
}
