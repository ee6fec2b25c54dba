/*
 * Ignores the given channel and always returns the one stored message.
 */
package obfuscated

import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message

class MessageProvider(val message: Message) : (Channel) -> Message {
    override fun invoke(channel: Channel): Message = message
}
