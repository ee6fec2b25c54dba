/*
 * Media attachment click listener that keeps the MediaAttachmentGridView it was created for.
 */
package obfuscated;

import io.getstream.chat.android.ui.gallery.overview.MediaAttachmentGridView;

public final class MediaGridItemBinder
implements MediaAttachmentAdapter.MediaAttachmentClickListener {
    public final MediaAttachmentGridView gridView;

    public MediaGridItemBinder(MediaAttachmentGridView mediaAttachmentGridView) {
        this.gridView = mediaAttachmentGridView;
    }
}
