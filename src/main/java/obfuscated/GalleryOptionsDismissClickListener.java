package obfuscated;

import android.view.View;

import io.getstream.chat.android.ui.gallery.options.internal.AttachmentGalleryOptionsDialogFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * The chat gallery options dialog's click listener (it shared NavigationClickListener under the
 * kinds other than 0 and 1): dismisses the dialog. A target of another type throws
 * ClassCastException.
 */
public final class GalleryOptionsDismissClickListener implements View.OnClickListener {
    final public int kind;
    final public Object target;

    public GalleryOptionsDismissClickListener(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            // Any kind other than 0 or 1 falls here and treats target as the gallery options
            // dialog.
            default:
                AttachmentGalleryOptionsDialogFragment attachmentGalleryOptionsDialogFragment = (AttachmentGalleryOptionsDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(attachmentGalleryOptionsDialogFragment, "this$0");
                attachmentGalleryOptionsDialogFragment.dismiss();
                return;
        }
    }
}
