package obfuscated

import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.Message

/** An audio attachment: typed audio, or a file whose mime type is audio. */
fun Attachment.isAudio(): Boolean = type == AttachmentType.AUDIO.key || mimeType?.startsWith("audio/") == true

val Attachment.isAudio: Boolean
    @JvmName("isAudioKind") get() = isAudio()

/** A link preview: an attachment that carries a link's title link or og url. */
val Attachment.isLink: Boolean get() = titleLink != null || ogUrl != null

/** A deleted message keeps its place with the time it was deleted. */
fun Message.isDeleted(): Boolean = deletedAt != null

/** Message checks the chat screens call from Java and Kotlin alike. */
object MessageDateUtils {
    @JvmStatic
    fun isDeleted(message: Message): Boolean = message.isDeleted()

    @JvmStatic
    fun hasNoAttachments(message: Message): Boolean = message.attachments.isEmpty()
}
