/*
 * Callback contract for a message load result, given along with the channel type, the channel id
 * and the message.
 */
package obfuscated

import io.getstream.chat.android.client.models.Message

public interface MessageUpdater2 {
    public suspend fun onMessageResult(
        result: LoadResult<Message>,
        channelType: String,
        channelId: String,
        message: Message
    )
}
