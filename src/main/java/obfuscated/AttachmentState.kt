package obfuscated

import io.getstream.chat.android.client.models.Message
import java.text.SimpleDateFormat

/**
 * The texts of the chat thread's header message (activity_thread, ThreadMessageItemBinding), written
 * from that binding and its caller ChatMessageObserver, which builds it from the message and the
 * screen's time format: the sender's name, the time it was sent, its text, the time it was edited
 * (only when it was changed after being sent) and the link of its first attachment. An empty text
 * hides its view.
 */
class AttachmentState(message: Message, timeFormat: SimpleDateFormat) {
    @JvmField val titleText: String? = message.user.name
    @JvmField val timeText: String?
    @JvmField val bodyText: String? = message.text
    @JvmField val dateText: String?
    @JvmField val linkText: String?

    init {
        val sent = message.createdAt ?: message.createdLocallyAt
        timeText = sent?.let { timeFormat.format(it) }
        val edited = message.updatedAt
        dateText = if (edited != null && sent != null && edited.after(sent)) timeFormat.format(edited) else null
        val attachment = message.attachments.firstOrNull()
        linkText = attachment?.titleLink ?: attachment?.ogUrl
    }
}
