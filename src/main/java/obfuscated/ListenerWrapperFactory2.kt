/*
 * Singleton that wraps a listener provider in a GalleryResultForwarder. It does not call the
 * provider itself.
 */
package obfuscated

import io.getstream.chat.android.ui.gallery.AttachmentGalleryActivity

public object ListenerWrapperFactory2 :
  (() -> AttachmentGalleryActivity.d) -> AttachmentGalleryActivity.d {
  public override operator fun invoke(realListener: () -> AttachmentGalleryActivity.d): AttachmentGalleryActivity.d {
    return GalleryResultForwarder(realListener)
  }
}
