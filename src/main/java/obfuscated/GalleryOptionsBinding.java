/*
 * Holder pairing the gallery options screen's root FrameLayout with the
 * AttachmentGalleryOptionsView inside it; both references are final and set once in the
 * constructor, with no other behaviour.
 */
package obfuscated;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import io.getstream.chat.android.ui.gallery.options.internal.AttachmentGalleryOptionsView;

public final class GalleryOptionsBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AttachmentGalleryOptionsView optionsView;

  public GalleryOptionsBinding(@NonNull FrameLayout rootView,
      @NonNull AttachmentGalleryOptionsView optionsView) {
    this.rootView = rootView;
    this.optionsView = optionsView;
  }
}
