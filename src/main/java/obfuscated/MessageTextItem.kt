package obfuscated

import io.getstream.chat.android.client.models.Message

/**
 * A chat text message as its row binds it (message_list_item_text, UserInfoBinding): the text,
 * and flag, whether the text view shows (only when the message has text).
 */
class MessageTextItem(message: Message) {
    @JvmField val text: String = message.text
    @JvmField val flag: Boolean = message.text.isNotBlank()
}
