/*
 * Loads a Stream chat channel by id by starting a watch through the ChatClient singleton. The
 * SDK's result, or any thrown exception, is converted into an ApiResult.
 */
package obfuscated

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.call.await

import io.getstream.chat.android.client.models.Channel
import javax.inject.Inject

class ChannelFetcher @Inject constructor() {

    suspend fun fetchChannel(channelId: String): ApiResult<Channel> {
        try {
            val groupDetailsApiCall = ChatClient.instance()
                .channel(channelId)
                .watch()

            // Suspends until the watch request completes.
            val await = groupDetailsApiCall.await()

            if (await.isSuccess) {
                val channel: Channel = await.data() as Channel
                return ApiResult.Success(channel)
            } else {
                // Uses a fixed message when the SDK error carries none.
                return ApiResult.Failure(await.error().message ?: "Unable to fetch group details")
            }
        } catch (e: Exception) {
            // Exceptions raised while building or awaiting the call become a result from
            // ErrorResultFactory instead of propagating.
            return ErrorResultFactory.create(e, "Unable to fetch group details")
        }

    }
}
