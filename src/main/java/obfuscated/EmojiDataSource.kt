package obfuscated

import io.getstream.chat.android.client.models.Message
import java.util.Date
import javax.inject.Inject

/**
 * The dispatcher provider HandshakeConfig holds (AppComponent2 creates it with no arguments);
 * HandshakeResponseConsumer only checks that it is there. Written from those callers.
 */
class EmojiDataSource @Inject constructor() {
    companion object {
        /** The date a message counts from: sent, else created locally; a message with neither throws. */
        @JvmStatic
        fun getDate(message: Message): Date = message.createdAt ?: message.createdLocallyAt
            ?: throw IllegalStateException("a message needs to have a non null value for either createdAt or createdLocallyAt")
    }
}
