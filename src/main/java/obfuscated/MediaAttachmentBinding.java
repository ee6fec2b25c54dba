/*
 * Keeps references to a media attachment layout's image and grid view. The root layout passed to
 * the constructor is not stored.
 */
package obfuscated;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import io.getstream.chat.android.ui.gallery.overview.MediaAttachmentGridView;

public final class MediaAttachmentBinding {
   @NonNull
   public final ImageView image;
   @NonNull
   public final MediaAttachmentGridView gridView;

   public MediaAttachmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull MediaAttachmentGridView gridView) {
      this.image = image;
      this.gridView = gridView;
   }
}
