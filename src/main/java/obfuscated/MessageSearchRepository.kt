/*
 * Wraps Stream Chat client calls for message search and thread replies, turning each outcome into
 * an ApiResult. Both methods suspend on the client's call. A successful result becomes Success. An
 * unsuccessful result or an HttpException becomes a Failure with the same generic message.
 */
package obfuscated

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.call.await
import io.getstream.chat.android.client.models.Message
import javax.inject.Inject
import retrofit2.HttpException

/**
 * Repository to handle message search operations.
 */
class MessageSearchRepository @Inject constructor() {

    /**
     * Searches every channel when cid is null and only that channel otherwise; either way, at most
     * 10 messages are requested.
     */
    suspend fun searchMessages(query: String, cid: String?): ApiResult<List<Message>> =
        try {
            val chatClient = ChatClient.instance()
            val result = if (cid == null) {
                chatClient.searchMessages(
                    query,
                    10
                ).await()
            } else {
                chatClient.searchMessagesInChannel(
                    query,
                    cid,
                    10
                ).await()
            }


            if (result.isSuccess) {
                ApiResult.Success(result.data())
            } else {
                ApiResult.Failure("Something went wrong")
            }

        } catch (e: HttpException) {
            ApiResult.Failure("Something went wrong")
        }


    /**
     * The replies in the thread of [threadParentId], oldest first; with [threadPivotId], those sent after that reply.
     */
    suspend fun getReplies(threadParentId: String, threadPivotId: String?): ApiResult<List<Message>> =
        try {
            val result = ChatClient.instance().getReplies(threadParentId, 30).await()
            if (result.isSuccess) {
                val replies = result.data()
                // Example: replies a, b, c with pivot b yields only c. A null or unmatched pivot
                // gives -1, so all fetched replies are kept.
                val pivot = replies.indexOfFirst { it.id == threadPivotId }
                ApiResult.Success(if (pivot >= 0) replies.drop(pivot + 1) else replies)
            } else {
                ApiResult.Failure("Something went wrong")
            }
        } catch (e: HttpException) {
            ApiResult.Failure("Something went wrong")
        }
}
