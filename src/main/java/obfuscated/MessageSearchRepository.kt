package obfuscated

import obfuscated.ApiResult as Result

import io.getstream.chat.android.client.models.Message
import javax.inject.Inject
import retrofit2.HttpException

/**
 * Repository to handle message search operations.
 */
class MessageSearchRepository @Inject constructor() {

    suspend fun searchMessages(query: String, cid: String?): Result<List<Message>> =
        try {
            val chatClient = ChatClient2.Companion.instance()
            // A null cid uses the unscoped search, and otherwise the search is limited to that
            // channel. Both ask for 10 results.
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


            if (result.isSuccessful()) {
                Result.Success(result.body())
            } else {
                // Error details from result are dropped, so callers always get this fixed message.
                Result.Failure("Something went wrong")
            }

        } catch (e: HttpException) {
            Result.Failure("Something went wrong")
        }

}
