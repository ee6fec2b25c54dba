package obfuscated

import obfuscated.ApiResult as Result

import io.getstream.chat.android.client.models.Channel
import javax.inject.Inject

class ChannelFetcher @Inject constructor() {

    suspend fun fetchChannel(channelId: String): Result<Channel> {
        try {
            val groupDetailsApiCall = sl0.w.d()
                .b(channelId)
                .j()

            val await = q90.a(groupDetailsApiCall)

            if (await.d()) {
                // On success the payload is cast to Channel and fails if it is anything else.
                val channel: Channel = await.a() as Channel
                return Result.Success(channel)
            } else {
                // A null error message falls back to the same text that thrown exceptions use.
                return Result.Failure(await.b().a ?: "Unable to fetch group details")
            }
        } catch (e: Exception) {
            return ErrorResultFactory.create(e, "Unable to fetch group details")
        }

    }
}
