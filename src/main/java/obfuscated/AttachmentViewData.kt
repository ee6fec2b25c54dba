/*
 * Builds display data for a message's first attachment: an icon chosen by mime type, a title, and
 * a subtitle that joins a file-type label with a readable size.
 */
package obfuscated

import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.Message
import java.util.Locale
import obfuscated.ChatExtensionsKt.getFileTypeLabel

class AttachmentViewData public constructor(message: Message, mimeTypeIconProvider: MimeTypeIconProvider) {
    public val iconRes: Int
    public val title: String?
    public val subtitle: String
    init {
      // Only index 0 is read, and a message with no attachments throws here.
      val attachment: Attachment = message.attachments.get(0)
      this.iconRes = mimeTypeIconProvider.getIconRes(attachment.mimeType)
      this.title = AttachmentUtils.getAttachmentTitle(attachment)
      val fileType = getFileTypeLabel(attachment)
      val sizeKb = attachment.fileSize / 1024.0f
      val sizeMb = sizeKb / 1024.0f
      // The test is strictly greater than 1 MB. For example, 3,145,728 bytes gives "3.00 MB",
      // while exactly 1,048,576 bytes stays "1024.00 KB". Locale.US keeps the decimal point a dot.
      val size = if (sizeMb > 1.0f) {
        String.format(Locale.US, "%.2f", sizeMb) + " MB"
      } else {
        String.format(Locale.US, "%.2f", sizeKb) + " KB"
      }
      this.subtitle = "$fileType | $size"
    }

}
