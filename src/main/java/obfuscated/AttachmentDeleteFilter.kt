/*
 * Tests whether an attachment matches the one to delete, by asset URL when the target has one, and
 * otherwise by image URL.
 */
package obfuscated

import io.getstream.chat.android.client.models.Attachment

class AttachmentDeleteFilter(private val attachmentToBeDeleted: Attachment) : Function1<Attachment, Boolean> {
    override fun invoke(attachment: Attachment): Boolean {
        return if (attachmentToBeDeleted.assetUrl != null) {
            attachment.assetUrl == attachmentToBeDeleted.assetUrl
        } else {
            attachment.imageUrl == attachmentToBeDeleted.imageUrl
        }
    }
}
