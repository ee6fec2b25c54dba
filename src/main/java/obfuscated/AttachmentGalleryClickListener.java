/*
 * Forwards every click on the attached view to the page fragment's imageClickListener, so the
 * fragment decides what tapping a gallery image does.
 */
package obfuscated;

import android.view.View;

import io.getstream.chat.android.ui.gallery.internal.AttachmentGalleryPageFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentGalleryClickListener implements View.OnClickListener {
    public final AttachmentGalleryPageFragment fragment;

    public AttachmentGalleryClickListener(AttachmentGalleryPageFragment attachmentGalleryPageFragment) {
        this.fragment = attachmentGalleryPageFragment;
    }

    @Override
    public final void onClick(View view) {
        AttachmentGalleryPageFragment pageFragment = this.fragment;
        AttachmentGalleryPageFragment.Companion companion = AttachmentGalleryPageFragment.Companion;
        Intrinsics.checkNotNullParameter(pageFragment, "this$0");
        // The clicked view is never passed on, because invoke() takes no arguments; the null check
        // above throws first if the stored fragment is null.
        pageFragment.imageClickListener.invoke();
    }
}
