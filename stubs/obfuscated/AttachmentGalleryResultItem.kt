// Stand-in for Stream Chat UI's AttachmentGalleryResultItem (UI SDK, not served): what an option of the attachment
// gallery hands back to the message list: the attachment and the id of the message that holds it.
package obfuscated

import io.getstream.chat.android.client.models.Attachment

data class AttachmentGalleryResultItem(val messageId: String, val attachment: Attachment)
