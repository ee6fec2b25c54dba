/*
 * Finishes a message sync: on success the returned message is marked completed and upserted into
 * its own channel's store; failed results are dropped silently.
 */
package obfuscated

import io.getstream.chat.android.client.models.Message

class MessageSyncHandler(private val chatRepository: ChannelSyncStore) : SyncCallback {
    override suspend fun syncMessage(messageId: String, result: LoadResult<Message>) {
        if (result.isSuccess) {
            // The channel type and id come from the message's own cid, so the upsert targets the
            // channel the message belongs to.
            val (channelType, channelId) = result.value().cid.cidToTypeAndId()
            // apply changes the returned message in place, so the stored copy carries the
            // completed status.
            val message = result.value().apply { syncStatus = au7.COMPLETED }
            chatRepository.forChannel(channelType, channelId).upsert(AppUtils.singletonListOf(message))
        }
    }
}
