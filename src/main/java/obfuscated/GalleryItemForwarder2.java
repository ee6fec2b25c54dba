package obfuscated;

import io.getstream.chat.android.ui.gallery.AttachmentGalleryActivity;
import io.getstream.chat.android.ui.gallery.AttachmentGalleryResultItem;

/**
 * Forwards each gallery result to the listener returned by the callback. That listener is fetched
 * again on every call.
 */
public final class GalleryItemForwarder2 implements AttachmentGalleryActivity.c {
    public final kx2 callback;

    public GalleryItemForwarder2(final kx2 callback) {
        this.callback = callback;
    }

    @Override
    public final void a(final AttachmentGalleryResultItem attachmentGalleryResultItem) {
        final kx2 callback = this.callback;
        pu3.f((Object)callback, "$realListener");
        pu3.f((Object)attachmentGalleryResultItem, "it");
        ((AttachmentGalleryActivity.c)callback.invoke()).a(attachmentGalleryResultItem);
    }
}
