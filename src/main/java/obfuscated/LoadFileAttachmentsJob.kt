/*
 * Queries media with a non-empty MIME type through o.queryMedia, then either passes the results to
 * t or shows the placeholder text styled from I(). The progress bar stays visible throughout.
 */
package obfuscated

import android.view.View
import io.getstream.chat.android.ui.message.input.attachment.file.internal.FileAttachmentFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FileAttachmentFragment.loadFileAttachments() {
    binding.progressBar.visibility = View.VISIBLE

    // Only the query runs on Dispatchers.IO. The code after it resumes on the caller's dispatcher.
    val mediaList = withContext(Dispatchers.IO) {
        o.queryMedia(
            requireContext(),
            "mime_type IS NOT NULL AND mime_type != ''",
        )
    }

    val mappedMediaList = q.map(mediaList)

    if (mappedMediaList.isEmpty()) {
        I().textStyle.apply(binding.emptyPlaceholderTextView)
        binding.emptyPlaceholderTextView.text = I().text
        binding.emptyPlaceholderTextView.visibility = View.VISIBLE
    } else {
        t.items = mappedMediaList
        t.notifyDataSetChanged()
    }
    binding.progressBar.visibility = View.GONE
}
