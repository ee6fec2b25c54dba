/*
 * Each invoke builds a new MediaAttachmentAdapter from the grid view's stylePicker and a
 * MediaGridItemBinder over the same view.
 */
package obfuscated

import io.getstream.chat.android.ui.gallery.overview.MediaAttachmentGridView

class MediaGridLazyFactory(below: MediaAttachmentGridView) : LambdaBase<MediaAttachmentAdapter>(0), BlockingBlock<MediaAttachmentAdapter> {
    private val view = below

    override fun invoke(): MediaAttachmentAdapter {
        return MediaAttachmentAdapter(view.stylePicker, MediaGridItemBinder(view))
    }
}
