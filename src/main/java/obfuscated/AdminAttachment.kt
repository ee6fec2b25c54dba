/*
 * Immutable data holder for one attachment: its type, optional local File, name, URLs, duration,
 * size and display resources, with equality comparing every field.
 */
package obfuscated

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import java.io.File

data class AdminAttachment(
    val messageId: String,
    val thumbnailUrl: String,
    val type: AttachmentType2,
    val file: File?,
    val name: String,
    val url: String,
    val msgId: String,
    val duration: String,
    @DrawableRes val fileIconRes: Int,
    val fileSize: String,
    @ColorRes val bgColor: Int,
    val mimeType: String,
)
