/*
 * A singleton function that wraps a listener provider in a GalleryItemForwarder without calling
 * the provider itself.
 */
package obfuscated

import io.getstream.chat.android.ui.gallery.AttachmentGalleryActivity

object ListenerWrapperFactory : (() -> AttachmentGalleryActivity.b) -> AttachmentGalleryActivity.b {
    override fun invoke(realListener: () -> AttachmentGalleryActivity.b): AttachmentGalleryActivity.b =
        GalleryItemForwarder(realListener)
}
