/*
 * Singleton function handing a supplier of AttachmentGalleryActivity.c to gb5 and returning the
 * result as that type.
 */
package obfuscated

import io.getstream.chat.android.ui.gallery.AttachmentGalleryActivity

object GalleryListenerFactory : (
    realListener: () -> AttachmentGalleryActivity.c
) -> AttachmentGalleryActivity.c {
    override fun invoke(realListener: () -> AttachmentGalleryActivity.c): AttachmentGalleryActivity.c {
        return gb5(realListener)
    }
}
