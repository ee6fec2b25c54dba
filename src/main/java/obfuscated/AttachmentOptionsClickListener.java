/*
 * Click handler for the attachment gallery options dialog. On click it builds a ShowInChat result
 * from the activity's o1() value and passes that result to the activity's q1().
 */
package obfuscated;

import io.getstream.chat.android.ui.gallery.AttachmentGalleryActivity;
import io.getstream.chat.android.ui.gallery.options.internal.AttachmentGalleryOptionsDialogFragment;

public final class AttachmentOptionsClickListener implements AttachmentGalleryOptionsDialogFragment.a_2 {
    public final AttachmentGalleryActivity activity;

    public AttachmentOptionsClickListener(AttachmentGalleryActivity attachmentGalleryActivity) {
        this.activity = attachmentGalleryActivity;
    }

    @Override
    public void onClick() {
        this.activity.q1(new AttachmentGalleryActivity.AttachmentOptionResult.ShowInChat(this.activity.o1()));
    }
}
