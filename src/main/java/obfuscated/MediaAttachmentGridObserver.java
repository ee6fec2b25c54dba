package obfuscated;

import io.getstream.chat.android.ui.gallery.overview.MediaAttachmentGridView;

import java.util.List;

/**
 * The media-grid case that shared ListObserver (its caseIds other than 0): passes the value to a media grid as its
 * attachments. Moved unchanged out of ListObserver, whose in-build caller (the friends invite screen) uses case 0;
 * it comes in with the chat gallery, whose Stream view stands nowhere.
 */
public final class MediaAttachmentGridObserver implements ValueObserver {
    public final Object target;

    public MediaAttachmentGridObserver(Object target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        ((MediaAttachmentGridView) this.target).setAttachments((List) obj);
    }
}
