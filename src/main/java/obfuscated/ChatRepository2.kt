/*
 * Wraps chat calls in ApiResult, so callers get Success or Failure instead of exceptions.
 * getChannel goes through the Stream ChatClient singleton: it adds the current user to the channel
 * and tracks the call. muteChannel and updateMessageDeeplink post to fixed endpoints through the
 * injected ChatApi, using Retrofit's await. Any exception becomes a Failure, built either from its
 * message or through ErrorResults.fromException with fixed fallback text.
 */
package obfuscated

import app.lanravo.scene.chat.ChatModels
import app.lanravo.scene.chat.getErrorMessage
import app.lanravo.scene.chat.getStatusCode
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.call.await
import io.getstream.chat.android.client.models.Channel
import retrofit2.await as awaitForResp
import javax.inject.Inject

class ChatRepository2 @Inject constructor(
    private val client: ChatApi,
    private val sharedPreferenceHelper: SharedPreferenceHelper
) {

    suspend fun getChannel(cid: String): ApiResult<Channel> {
        return try {
            val start = System.currentTimeMillis()
            val channelClient = ChatClient.instance().channel(cid)
            // With no connected user, !! throws, and the catch below turns that into a Failure.
            val user = ChatClient.instance().getCurrentUser()!!
            // Adds the current user as a member of the channel; on success, the channel in the
            // response becomes the Success value.
            val response = channelClient.addMembers(
                listOf(user.id),
            ).await()
            // Tracking runs for both successful and failed responses, with start passed as the
            // time the call began.
            EventTracker().track(
                1,
                start, ChatConnectionNames.getConnectionName(4),
                response.getStatusCode(), "userId=${user.id}, cid=$cid",
                response.getErrorMessage()
            )

            if(response.isSuccess)
               ApiResult.Success(response.data())
            else
                ApiResult.Failure(response.error().message.toString())
        } catch (e: Exception) {
            ApiResult.Failure(e.message.toString())
        }
    }

    suspend fun muteChannel(
        cid: String,
        muteDuration: Long
    ) : ApiResult<ChatModels.BaseResponse> {
        return try {
            // Splits cid at the colon: "a:b" gives channelId "a" and channelType "b". A cid
            // without a colon throws IndexOutOfBoundsException, which the catch turns into a
            // Failure.
            val channelId =
                cid.split(":")[0]
            val channelType =
                cid.split(":")[1]

            val response = client.muteChannel(
                "https://chat.service.example/muteChannel",
                ChatModels.MuteChannelRequest(
                    channelId, channelType, sharedPreferenceHelper.getString(
                        "KEY_USER_ID",
                        ""
                    ), muteDuration
                )
            ).awaitForResp()
            // The whole response, not just its payload, is wrapped as the Success value.
            if (response.isSuccess) ApiResult.Success(response) else ApiResult.Failure("Error in muting the group")

        } catch (e: Exception) {
            return ErrorResults.fromException(e, "Error in muting the group")
        }
    }

    suspend fun updateMessageDeeplink(updateMessageDeeplinkRequest: ChatModels.UpdateMessageDeeplinkRequest): ApiResult<ChatModels.DeeplinkResponse> {
        return try {
            val response = client.updateMessageDeeplink(
                "https://chat.service.example/updateMessageDeeplink",
                updateMessageDeeplinkRequest
            ).awaitForResp()
            if (response.isSuccess)
                ApiResult.Success(response)
            else ApiResult.Failure("Error in updating message deeplink")
        } catch (ex: Exception) {
            return ErrorResults.fromException(ex, "Error in updating message deeplink")
        }
    }

}
