/*
 * Forwards each gallery result item to the object returned by realListener.invoke(), fetched again
 * on every call and cast to AttachmentGalleryActivity.b before its a method runs.
 */
package obfuscated;

import io.getstream.chat.android.ui.gallery.AttachmentGalleryActivity;
import io.getstream.chat.android.ui.gallery.AttachmentGalleryResultItem;

public final class GalleryItemForwarder implements AttachmentGalleryActivity.b
{
    public final BlockingBlock realListener;
    
    public GalleryItemForwarder(final BlockingBlock realListener) {
        this.realListener = realListener;
    }
    
    @Override
    public final void a(final AttachmentGalleryResultItem attachmentGalleryResultItem) {
        ((AttachmentGalleryActivity.b) this.realListener.invoke()).a(attachmentGalleryResultItem);
    }
}
