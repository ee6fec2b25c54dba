/*
 * Picks display values for a chat attachment: the first non-null of title, name or upload name
 * with its first STREAM_ tag of ten characters removed, and the thumbnail URL ahead of the image
 * URL.
 */
package obfuscated

import io.getstream.chat.android.client.models.Attachment

class AttachmentUtils {
    companion object {


        @JvmStatic
        fun getAttachmentTitle(attachment: Attachment): String? {
            val title =
                attachment.title ?: attachment.name ?: attachment.upload?.name

            val regex = Regex("STREAM_\\S{10}")
            return if (title?.contains(regex) == true) {
                title.replaceFirst(regex, "")
            } else {
                title
            }
        }

        @JvmStatic
        fun getThumbnailOrImageUrl(attachment: Attachment): String? {
            return attachment.thumbUrl ?: attachment.imageUrl
        }
    }
}
