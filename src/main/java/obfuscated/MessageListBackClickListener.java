package obfuscated;

import android.view.View;

import app.lanravo.scene.chat.messagelist.MessageListActivity;

import io.getstream.chat.android.ui.message.input.attachment.file.internal.FileAttachmentFragment;

import kotlin.jvm.internal.Intrinsics;
import kr.co.prnd.readmore.ReadMoreTextView;

/**
 * The targets that shared MultiActionClickListener4 under its actionIds other than 1: 0 goes back
 * from the chat message list, 2 acts on the chat's file attachment picker, any other toggles a
 * ReadMoreTextView. actionId decides which cast applies, so a target of the wrong type throws
 * ClassCastException.
 */
public final class MessageListBackClickListener implements View.OnClickListener {

    public final int actionId;
    public final Object target;

    @Override
    public final void onClick(final View view) {
        switch(actionId) {

            case 0:         // MessageListActivity
                final MessageListActivity messageListActivity = (MessageListActivity) target;
                final MessageListActivity.MessageListNavigator navigator = MessageListActivity.navigator;
                Intrinsics.checkNotNullParameter(messageListActivity, "this$0");
                messageListActivity.onBackPressed();
                break;

            case 2:         // FileAttachmentFragment
                final FileAttachmentFragment fileAttachmentFragment =
                        (FileAttachmentFragment) target;
                final FileAttachmentFragment.Companion companion = FileAttachmentFragment.Companion;
                Intrinsics.checkNotNullParameter(fileAttachmentFragment, "this$0");
                fileAttachmentFragment.H();
                break;

            // Any actionId other than 0, 1 or 2 treats the target as a ReadMoreTextView.
            default:        // ReadMoreTextView
                final ReadMoreTextView readMoreTextView = (ReadMoreTextView) target;
                ReadMoreTextView.c(readMoreTextView);
                break;

        }
    }

    public MessageListBackClickListener(final Object t, final int multiActionId) {
        actionId = multiActionId;
        target = t;
    }
}
