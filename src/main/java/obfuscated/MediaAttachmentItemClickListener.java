/*
 * Holds the MediaAttachmentDialogFragment given at construction, as an implementation of
 * MediaAttachmentGridView.a_2.
 */
package obfuscated;

import io.getstream.chat.android.ui.gallery.overview.MediaAttachmentGridView;
import io.getstream.chat.android.ui.gallery.overview.internal.MediaAttachmentDialogFragment;

public final class MediaAttachmentItemClickListener implements MediaAttachmentGridView.a_2 {
    public final MediaAttachmentDialogFragment fragment;
    
    public MediaAttachmentItemClickListener(MediaAttachmentDialogFragment fragment) {
        this.fragment = fragment;
    }
}
