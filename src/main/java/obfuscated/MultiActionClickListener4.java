package obfuscated;

import android.view.View;

import app.lanravo.scene.chat.messagelist.MessageListActivity;
import app.lanravo.ui.activities.TalePhotoEditorActivity;

import io.getstream.chat.android.ui.message.input.attachment.file.internal.FileAttachmentFragment;

import kr.co.prnd.readmore.ReadMoreTextView;

/**
 * One listener for four targets. actionId decides which cast applies, so a target of the wrong
 * type throws ClassCastException.
 */
public final class MultiActionClickListener4 implements View.OnClickListener {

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

            case 1:         // TalePhotoEditorActivity
                final TalePhotoEditorActivity activity = (TalePhotoEditorActivity) target;
                final String activeToolName = activity.activeToolName;
                // The Effects event is logged only when the active tool equals "Effects", ignoring
                // case. The image is saved either way.
                if(null != activeToolName && activeToolName.equalsIgnoreCase("Effects"))
                    AnalyticsLogger.logEvent("Create Post", "MULTI_POST_EFFECTS_DONE");
                activity.saveImage();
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

    public MultiActionClickListener4(final Object t, final int multiActionId) {
        actionId = multiActionId;
        target = t;
    }
}
