/*
 * Turns picked file URIs into attachments and returns them as a fragment result. Each URI's
 * metadata is read on the io dispatcher, converted by fragment.q.toAttachments, checked for drops,
 * then posted under key_file_manager.
 */
package obfuscated

import android.net.Uri
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import io.getstream.chat.android.ui.R
import io.getstream.chat.android.ui.message.input.attachment.file.internal.FileAttachmentFragment
import kotlinx.coroutines.withContext

internal class PickedFilesResultSender(
    private val fragment: FileAttachmentFragment,
    private val uris: List<Uri>,
) {

    suspend fun send() {
        // send resumes in the caller's context afterward, where the toast and result are issued.
        val attachmentsMetaData = withContext(AppDispatchers.io) {
            val fileManager = fragment.o
            val context = fragment.requireContext()
            // A null cursor drops that URI through mapNotNull, and use closes each cursor.
            uris.mapNotNull { uri ->
                context.contentResolver.query(
                    uri,
                    fileManager.projection,
                    null,
                    null,
                    null,
                )?.use { cursor ->
                    cursor.moveToFirst()
                    fileManager.fromCursor(cursor, uri)
                }
            }
        }

        val attachments = fragment.q.toAttachments(attachmentsMetaData)

        // Example: 3 metadata entries giving 2 attachments show the toast once.
        if (attachments.size < attachmentsMetaData.size) {
            Toast.makeText(
                fragment.context,
                fragment.getString(R.string.stream_ui_message_input_file_not_supported),
                Toast.LENGTH_SHORT,
            ).show()
        }

        // Converting to a Set collapses equal attachments.
        fragment.setFragmentResult(
            "key_file_manager",
            bundleOf(
                "bundle_attachments" to attachments.toSet(),
            ),
        )
    }
}
