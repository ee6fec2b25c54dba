/*
 * Validates the cid before splitting it into channel type and id, so a malformed cid returns as a
 * failed result and never reaches the registry lookup or the query.
 */
package obfuscated

import io.getstream.chat.android.client.models.Channel

import kotlinx.coroutines.CoroutineScope

/**
 * Validates the channel id and loads up to [messageLimit] messages older than the ones already loaded.
 */
class LoadOlderMessagesCoroutine(
    private val cid: String,
    private val client: ChatSession,
    private val messageLimit: Int
) : suspend (CoroutineScope) -> ChatResult<Channel> {

    override suspend fun invoke(scope: CoroutineScope): ChatResult<Channel> {
        val cidValidation = validateCid(cid)
        if (!cidValidation.isSuccess()) {
            return failedResult(cidValidation.error())
        }
        val (channelType, channelId) = cidToTypeAndId(cid)
        val channelLogic = channelRegistry(client).channel(channelType, channelId)
        // The query result is returned unchanged, so any failure from it reaches the caller as is.
        return channelLogic.runQuery(channelLogic.buildQuery(PaginationDirection.LESS_THAN, messageLimit, null))
    }
}
