/*
 * Builds a read-only snapshot of a chat message's first attachment for display: its title and
 * whether that title is non-blank, the message text, the upload state, a type string and a preview
 * URL that prefers the thumbnail over the full URL.
 */
package obfuscated

import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.Message
import obfuscated.ChatExtensionsKt.formatDuration

class AttachmentInfo(message: Message) {
    val title: String?

    val text: String

    val attachmentType: String
    val previewUrl: String?

    val hasTitle: Boolean
    val hasText: Boolean

    val uploadFinished: Boolean
    val uploading: Boolean

    init {
        // Only the first attachment is read, and a message with no attachments makes this throw.
        val attachment = message.attachments[0]
        val attachmentTitle = attachment.title
        val validTitle = attachmentTitle != null && !attachmentTitle.isBlank()

        title = attachment.title
        hasTitle = validTitle
        hasText = !message.text.isBlank()
        text = message.text
        uploading = attachment.uploadState is Attachment.UploadState.InProgress
        uploadFinished = !uploading
        attachmentType = formatDuration(attachment)
        previewUrl = if (attachment.thumbUrl != null) attachment.thumbUrl else attachment.url

    }
}
