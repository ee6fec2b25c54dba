/*
 * Handles the reply choice in the attachment gallery options dialog by passing a Reply result,
 * built from the activity's o1() value, to the activity's q1 method.
 */
package obfuscated;

import io.getstream.chat.android.ui.gallery.AttachmentGalleryActivity;
import io.getstream.chat.android.ui.gallery.options.internal.AttachmentGalleryOptionsDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ReplyOptionListener implements AttachmentGalleryOptionsDialogFragment.a_2 {
    public final AttachmentGalleryActivity activity;

    public ReplyOptionListener(AttachmentGalleryActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onClick() {
        AttachmentGalleryActivity activity2 = this.activity;
        AttachmentGalleryActivity.e companion = AttachmentGalleryActivity.B;
        // Fails fast with a null-parameter exception if no activity was given.
        Intrinsics.checkNotNullParameter(activity2, "this$0");
        activity2.q1(new AttachmentGalleryActivity.AttachmentOptionResult.Reply(activity2.o1()));
    }
}
