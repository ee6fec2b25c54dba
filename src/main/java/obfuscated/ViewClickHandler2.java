/*
 * One click listener class serves three screens. kind picks the action, and target holds the
 * object it acts on, cast to the type that kind needs. Kind 0 runs the channel-property screen's
 * action, and kind 1 invokes a one-to-one input view's emoji callback. Any other kind opens a
 * media attachment dialog over an attachment gallery.
 */
package obfuscated;

import android.view.View;

import app.lanravo.scene.chat.createchannel.channelproperty.EnterChannelPropertyActivity;
import app.lanravo.scene.friends.messagelist.OneToOneMessageInputView;

import io.getstream.chat.android.ui.gallery.AttachmentGalleryActivity;
import io.getstream.chat.android.ui.gallery.overview.internal.MediaAttachmentDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickHandler2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * kind must match target's type; a mismatch throws ClassCastException only on the first click,
     * not here.
     */
    public ViewClickHandler2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // Dispatches to one of three click actions selected by kind.
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EnterChannelPropertyActivity enterChannelPropertyActivity = (EnterChannelPropertyActivity) this.target;
                EnterChannelPropertyActivity.Companion companion = EnterChannelPropertyActivity.companion;
                Intrinsics.checkNotNullParameter(enterChannelPropertyActivity, "this$0");
                enterChannelPropertyActivity.onActionClicked();
                return;
            case 1:
                OneToOneMessageInputView oneToOneMessageInputView = (OneToOneMessageInputView) this.target;
                int i = OneToOneMessageInputView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(oneToOneMessageInputView, "this$0");
                // The callback is read at click time, so replacing it affects later clicks.
                oneToOneMessageInputView.onEmojiBtnClicked.invoke();
                return;
            // Every kind other than 0 and 1 lands here, including negative values.
            default:
                AttachmentGalleryActivity attachmentGalleryActivity = (AttachmentGalleryActivity) this.target;
                AttachmentGalleryActivity.e eVar = AttachmentGalleryActivity.B;
                Intrinsics.checkNotNullParameter(attachmentGalleryActivity, "this$0");
                MediaAttachmentDialogFragment.Companion companion2 = MediaAttachmentDialogFragment.Companion;
                MediaAttachmentDialogFragment fragment = new MediaAttachmentDialogFragment();
                // A new dialog for each click. Its listener gets both the activity and the
                // fragment and is stored before show, so it is in place when the dialog appears.
                fragment.p = new MediaAttachmentClickListener(attachmentGalleryActivity, fragment);
                // A null tag means the fragment cannot be found later by tag.
                fragment.show(attachmentGalleryActivity.getSupportFragmentManager(), null);
                return;
        }
    }
}
