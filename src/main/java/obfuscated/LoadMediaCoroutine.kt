/*
 * Fills the media attachment picker. It shows the progress bar and queries image and video files
 * on the IO dispatcher. It maps the results to adapter items, then shows either the empty
 * placeholder or the items, and finally hides the progress bar.
 */
package obfuscated

import android.provider.MediaStore
import android.view.View
import io.getstream.chat.android.ui.R
import io.getstream.chat.android.ui.message.input.attachment.media.internal.MediaAttachmentFragment
import kotlinx.coroutines.withContext

internal suspend fun MediaAttachmentFragment.loadMedia() {
    a!!.progressBar.visibility = View.VISIBLE
    val uriList = withContext(AppDispatchers.IO) {
        // The selection matches rows whose media type is either image or video.
        val media = o.queryMedia(requireContext(),
                MediaStore.Files.FileColumns.MEDIA_TYPE + "=" +
                        MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " OR " +
                        MediaStore.Files.FileColumns.MEDIA_TYPE + "=" +
                        MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
        media
    }
    val mediaAdapterItems = q.map(uriList)

    if (mediaAdapterItems.isEmpty()) {
        // When H(this) gives a value, its empty-state text style and text are used; otherwise the
        // default no-files string is shown.
        MediaAttachmentFragment.H(this)?.emptyStateTextStyle?.apply(a!!.emptyPlaceholderTextView)
        a!!.emptyPlaceholderTextView.text =
            MediaAttachmentFragment.H(this)?.emptyStateText
                ?: requireContext().getString(R.string.stream_ui_message_input_no_files)
        a!!.emptyPlaceholderTextView.visibility = View.VISIBLE
    } else {
        val mediaAdapter = K()
        // The adapter's items are replaced in full and the whole list is redrawn.
        mediaAdapter.items.clear()
        mediaAdapter.items.addAll(mediaAdapterItems)
        mediaAdapter.notifyDataSetChanged()
    }
    a!!.progressBar.visibility = View.GONE
}
