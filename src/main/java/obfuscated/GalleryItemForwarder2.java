/*
 * A gallery result listener that, for each item, calls the stored supplier to get the current real
 * listener and forwards the item to it.
 */
package obfuscated;

import io.getstream.chat.android.ui.gallery.AttachmentGalleryActivity;
import io.getstream.chat.android.ui.gallery.AttachmentGalleryResultItem;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryItemForwarder2 implements AttachmentGalleryActivity.c {
    public final kx2 callback;

    public GalleryItemForwarder2(final kx2 callback) {
        this.callback = callback;
    }

    @Override
    public final void a(final AttachmentGalleryResultItem attachmentGalleryResultItem) {
        final kx2 callback = this.callback;
        Intrinsics.checkNotNullParameter((Object)callback, "$realListener");
        // Both checks throw before forwarding on null. The supplier's result must implement the
        // gallery callback, or the cast below fails.
        Intrinsics.checkNotNullParameter((Object)attachmentGalleryResultItem, "it");
        ((AttachmentGalleryActivity.c)callback.invoke()).a(attachmentGalleryResultItem);
    }
}
