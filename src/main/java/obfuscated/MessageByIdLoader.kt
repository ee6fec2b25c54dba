/*
 * Loads one message by id along with the messages around it. When getMessage succeeds, the message
 * is inserted into the channel's repository, older and newer messages are queried by the given
 * offsets relative to its id, and the channel's message state is updated. When getMessage fails, a
 * backend message service is asked instead, and that reply is returned without touching channel
 * state.
 */
package obfuscated

import io.getstream.chat.android.client.models.Message

suspend fun ChatClient2.loadMessageById(
    cid: String,
    messageId: String,
    newerMessagesOffset: Int,
    olderMessagesOffset: Int,
): LoadResult<Message> {
    val channelCid = validateChannelId(cid)
    // An invalid cid ends the call with its validation error before any lookup.
    if (!channelCid.isSuccess) return LoadResult(null, channelCid.error)
    val result = getMessage(messageId).await()
    if (!result.isSuccess) {
        // Fall back to fetching the message from the backend
        try {
            val provider = DelegatingChatClient.instance
                ?: throw IllegalStateException("RepositoryProvider is not correctly configured")
            val messageApi = provider.delegate.getService(MessageApi::class.java)
            // A null reply becomes an error result naming the id.
            return messageApi.getMessage(messageId)?.let { LoadResult(it) } ?: LoadResult(
                ChatError(
                    "Error while fetching message from backend. Message id: $messageId"
                )
            )
        } catch (e: Exception) {
            return LoadResult(null, ChatError(e.message, e))
        }
    }
    val message = result.data
    val (channelType, channelId) = parseCid(cid)
    val controller = AttachmentUtils.defaultState(this)
        .forChannel(channelType, channelId)
    controller.messageRepository.insertMessages(listOf(message), false)
    controller.runQuery(
        controller.buildFilter(
            Comparison.LESS_THAN,
            olderMessagesOffset, messageId
        )
    )
    controller.runQuery(
        controller.buildFilter(
            Comparison.GREATER_THAN,
            newerMessagesOffset,
            messageId
        )
    )
    controller.messageState.updateMessages(listOf(message), false)
    return result
}
