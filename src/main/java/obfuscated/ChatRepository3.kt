/*
 * Declares suspending channel operations (mark read, update, delete message), each keyed by
 * channel type, id and a ChannelActionRequest.
 */
package obfuscated

import io.getstream.chat.android.client.models.Channel

internal interface ChatRepository3 {
    suspend fun markRead(channelType: String, channelId: String, request: ChannelActionRequest)

    suspend fun updateChannel(
        result: Result2<Channel>,
        channelType: String,
        channelId: String,
        request: ChannelActionRequest
    )

    suspend fun deleteMessage(channelType: String, channelId: String, request: ChannelActionRequest): Result2<Unit>
}
