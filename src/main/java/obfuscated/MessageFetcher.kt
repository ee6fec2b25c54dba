/*
 * Declares an orderable contract that turns a call, a channel ID and a message ID into a message
 * flow.
 */
package obfuscated

import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.core.internal.InternalStreamChatApi

@InternalStreamChatApi
public interface MessageFetcher : Orderable {

    public fun fetchMessages(
        call: Call<Message>,
        channelCid: String?,
        messageId: String
    ): ChannelQueryFlow<Message>

}
