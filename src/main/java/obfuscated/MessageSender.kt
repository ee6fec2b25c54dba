/*
 * Sends a message to the channel given by type and id, passes an isRetrying flag through and
 * returns a LoadResult.
 */
package obfuscated

import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.core.internal.InternalStreamChatApi

@InternalStreamChatApi
interface MessageSender {

    suspend fun sendMessage(
        channelType: String,
        channelId: String,
        message: Message,
        isRetrying: Boolean
    ): LoadResult<Message>
}
