/*
 * Creates and manages group chat channels by combining a REST API (client) for deeplinks,
 * suggested friends and contact sync with the Stream ChatClient for the channel work itself.
 * createGroup first asks the API for a deeplink for a fresh channel id, then creates the channel
 * with that link stored in its extra data, and records the id in channelId. uploadGroupImage and
 * updateGroupImage act on that stored channelId, so they only reach a real channel after a
 * successful createGroup. Every public call returns an ApiResult or a list, and exceptions are
 * caught and turned into a Failure or an empty result.
 */
package obfuscated


import app.lanravo.scene.chat.ChatModels.BaseResponse
import app.lanravo.scene.chat.ChatModels.ContactItemRequest
import app.lanravo.scene.chat.ChatModels.DeeplinkResponse
import app.lanravo.scene.chat.ChatModels.GetChannelDeeplinkRequest
import app.lanravo.scene.chat.ChatModels.GetSuggestedFriendsResponse
import app.lanravo.scene.chat.ChatModels.SyncContactsRequest
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.client.api.models.QuerySort
import io.getstream.chat.android.client.call.await
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Filters
import io.getstream.chat.android.client.models.Member
import java.io.File
import java.util.UUID
import javax.inject.Inject
import retrofit2.await

class GroupChatRepository @Inject constructor(
    private val client: ChatApi,
    private val sharedPreferenceHelper: SharedPreferenceHelper,
) {

    /**
     * Set only when createGroup succeeds and empty before that; the two image methods build their
     * channel from it.
     */
    var channelId = ""

    suspend fun createGroup(
        visibility: ChannelVisibility,
        name: String,
        desc: String,
    ): ApiResult<Channel> {

        try {
            // The id loses its dashes, so the 36-character UUID text becomes 32 characters; the
            // same id goes to the deeplink request and to the channel, so the link points at the
            // created channel.
            val newChannelId = UUID.randomUUID().toString().replace("-", "")

            val deeplinkResult = getChannelDeeplink(visibility, newChannelId)

            // A deeplink failure stops here, before any channel exists; the cast on the next line
            // holds because getChannelDeeplink returns only Success or Failure.
            if (deeplinkResult is ApiResult.Failure)
                return ApiResult.Failure(deeplinkResult.message)
            val branchUrlResponse = (deeplinkResult as ApiResult.Success).data

            val extraData = mutableMapOf<String, Any>(
                "name" to name,
                "desc" to desc,
                "group_url" to branchUrlResponse.branchUrl,
                "creation_source" to "Android",
                "internal" to 0,
                "live" to 0,
                "created_by_id" to sharedPreferenceHelper.getString("KEY_USER_ID", "")

            )

            // Only public channels get the admin role's id as send_message_permission; other
            // visibilities leave the key out.
            if (visibility == ChannelVisibility.PUBLIC)
                extraData["send_message_permission"] = MemberRole.ADMIN.roleId

            val result = ChatClient.instance().channel(visibility.key, newChannelId)
                .create(extraData)
                .await()

            // The creator is added as a member with enqueue, which is not awaited, so a failure to
            // add them does not change the Success returned below.
            if (result.isSuccess) {
                channelId = newChannelId
                ChatClient.instance().channel(visibility.key, newChannelId)
                    .addMembers(listOf(sharedPreferenceHelper.getString("KEY_USER_ID", "")))
                    .enqueue()
            }


            return if (result.isSuccess)
                ApiResult.Success(result.data())
            else
                ApiResult.Failure(result.error().message ?: "Error in creating group")

        } catch (ex: Exception) {
            return ex.toApiErrorResponse("Error in creating group")
        }
    }

    private suspend fun getChannelDeeplink(
        visibility: ChannelVisibility, newChannelId: String,
    ): ApiResult<DeeplinkResponse> {

        try {
            val request = GetChannelDeeplinkRequest(
                channelType = visibility.key,
                channelId = newChannelId
            )
            // Success depends on the isSuccess flag in the response body; a thrown exception from
            // the call becomes a Failure that carries the exception message.
            val response = client.getChannelDeeplink("https://chat.app.example/v2/getChannelDeeplink", request).await()

            return if (response.isSuccess) {
                ApiResult.Success(response)
            } else {
                ApiResult.Failure("Error in creating group deeplink")
            }
        } catch (ex: Exception) {
            return ApiResult.Failure("Error in creating group deeplink: ${ex.message}")
        }
    }

    suspend fun getSuggestedFriends(): ApiResult<GetSuggestedFriendsResponse> {
        try {
            val response = client.getSuggestedFriends().await()

            return if (response.isSuccess) {
                // The suggested users are cached only when the response reports success.
                Contacts.cache(response.selravoUsers)
                ApiResult.Success(response)
            } else {
                ApiResult.Failure("Error in getting suggested friends")
            }
        } catch (ex: Exception) {
            return ex.toApiErrorResponse("Unexpected error in getting suggested friends")
        }
    }

    /**
     * The members of the channel [cid] among [userIds]; none when the query fails. Written from its
     * caller (the suggested-friends load, which marks the friends already in the channel).
     */
    suspend fun queryMembers(cid: String, userIds: List<String>): List<Member> {
        return try {
            val result = ChatClient.instance().channel(cid)
                .queryMembers(0, userIds.size, Filters.`in`("id", userIds), QuerySort<Member>())
                .await()
            if (result.isSuccess) result.data() else emptyList()
        } catch (ex: Exception) {
            emptyList()
        }
    }

    /** Adds the user to the channel [cid]; written from its caller (the suggested friend's add button). */
    suspend fun addMember(cid: String, userId: String): ApiResult<String> {
        return try {
            val result = ChatClient.instance().channel(cid).addMembers(listOf(userId)).await()
            if (result.isSuccess) ApiResult.Success(userId)
            else ApiResult.Failure(result.error().message ?: "Error in adding member")
        } catch (ex: Exception) {
            ex.toApiErrorResponse("Error in adding member")
        }
    }

    suspend fun searchChannels(visibility: ChannelVisibility, name: String): ApiResult<List<Channel>> {
        return try {
            // Matches the exact channel name within the visibility's channel type, with offset 0
            // and limit 1, so the list holds at most one channel.
            val usersParams =
                QueryChannelsRequest(
                    filter = Filters.and(
                        Filters.eq("name", name),
                        Filters.eq("type", visibility.key)
                    ), 0, 1
                )

            val result = ChatClient.instance().queryChannels(usersParams).await()
            if (result.isSuccess)
                ApiResult.Success(result.data())
            else
                ApiResult.Failure(result.error().message.toString())
        } catch (ex: java.lang.Exception) {
            ex.message
            // A null exception message becomes the text "null" through toString.
            ApiResult.Failure(ex.message.toString())
        }
    }


    suspend fun syncContacts(contacts: List<ChannelProperty>): ApiResult<BaseResponse> {
        try {
            // Each ChannelProperty maps to one ContactItemRequest in the same order; an empty list
            // still sends a request.
            val list = contacts.map {
                ContactItemRequest(
                    contactId = it.contactId,
                    name = it.contactName,
                    phoneNumber = it.phoneNumber
                )
            }
            val request = SyncContactsRequest(
                contacts = list
            )
            val response = client.syncContacts("https://api.app.example/expresso/api/contacts/index.php", request).await()

            return if (response.isSuccess) {
                ApiResult.Success(response)
            } else {
                ApiResult.Failure("Error in contacts syncing")
            }
        } catch (ex: Exception) {
            return ApiResult.Failure("Error in syncing contacts: ${ex.message}")
        }
    }



    suspend fun updateGroupImage(
        visibility: ChannelVisibility,
        newGroupPic: String,
    ): ApiResult<String> {

        return try {
            val extraData = mutableMapOf<String, Any>()
            // An empty path leaves the map empty, so the update carries no image field, yet on
            // success the empty string is still returned as the picture.
            if (newGroupPic.isNotEmpty())
                extraData["image"] = newGroupPic

            val result = ChatClient.instance().channel(visibility.key, channelId)
                .updateChannel(extraData).await()

            if (result.isSuccess) {
                ApiResult.Success(newGroupPic)
            } else
                ApiResult.Failure(result.error().message ?: "Error in updating group details")

        } catch (ex: Exception) {
            return ex.toApiErrorResponse("Error in updating group details")
        }
    }

    suspend fun uploadGroupImage(
        visibility: ChannelVisibility,
        filePath: String,
    ): ApiResult<String> {

        return try {
            val file = File(filePath)
            // On success the uploaded file's result data is cast to String and passed to
            // updateGroupImage, whose result becomes this method's result, so the upload and the
            // channel update form one step.
            val result = ChatClient.instance().channel(visibility.key, channelId)
                .sendFile(file)
                .await()

            if (result.isSuccess) {
                updateGroupImage(visibility, result.data() as String)
            } else
                ApiResult.Failure(result.error().message ?: "Error in uploading image")

        } catch (ex: Exception) {
            return ex.toApiErrorResponse("Error in uploading image")
        }
    }
}
