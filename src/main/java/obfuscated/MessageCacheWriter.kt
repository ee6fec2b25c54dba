/*
 * Stores successful message results in the channel store after splitting the cid into type and id;
 * failed results are dropped.
 */
package obfuscated

import io.getstream.chat.android.client.models.Message

class MessageCacheWriter(private val messageDatabase: ChannelSyncStore): MessageWriter {
    override fun persistMessage(cid: String, result: Result2<Message>) {
        if(result.isSuccess){
            val (channelType, channelId) = parseCid(cid)
            messageDatabase.channel(channelType, channelId).upsertMessage(result.data())
        }
    }
}
