package obfuscated

import android.webkit.URLUtil
import io.getstream.chat.android.client.models.Attachment

// Checks and names the chat media viewer (ChatMediaActivity) calls, written from its calls.

/** An image attachment: typed image, or a file whose mime type is an image. */
fun Attachment.isImage(): Boolean = type == AttachmentType.IMAGE.key || mimeType?.startsWith("image/") == true

/** A video attachment: typed video, or a file whose mime type is a video. */
fun Attachment.isVideo(): Boolean = type == AttachmentType.VIDEO.key || mimeType?.startsWith("video/") == true

/** The group's owner and its admins lead it: they share with the admin wording. */
fun MemberRole.isLeader(): Boolean = this == MemberRole.OWNER || this == MemberRole.ADMIN

/** A URL the player can open (http, https, file, content, ...). */
fun String.isValidUrl(): Boolean = URLUtil.isValidUrl(this)

/**
 * The analytics content_type of the media screen's landing event by its code, as ChatMediaActivity passes them:
 * 2 a video, 3 an image (the only codes the tree uses).
 */
fun contentTypeName(code: Int): String = when (code) {
    2 -> "video"
    3 -> "image"
    else -> throw IllegalArgumentException("No content type $code")
}

/** A message a member wrote, not one the chat service posted (type "system"). */
fun isNotSystemMessage(message: io.getstream.chat.android.client.models.Message): Boolean = message.type != "system"
