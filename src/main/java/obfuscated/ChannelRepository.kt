package obfuscated

import obfuscated.ApiResult as Result

import app.lanravo.scene.chat.ChatModels
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.Channel
import javax.inject.Inject

/**
 * Each call returns a Result, and any exception thrown inside is turned into a Failure carrying
 * the fixed message for that action.
 */
class ChannelRepository @Inject constructor(val chatClient: ChatApi2) {

    suspend fun makeAdmin(
        cid: String,
        userId: String
    ): Result<ChatModels.BaseResponse> {
        return try {
            // cid has the form "type:id"
            val channelData = cid.split(":")
            val type = channelData[0]
            // A cid without ":" makes this index throw, which the catch returns as a Failure. For
            // "messaging:abc", type is "messaging" and id is "abc", and any further ":" parts are
            // ignored.
            val id = channelData[1]

            val response = chatClient.updateModerator(
                "https://api.example/addModerator",
                ChatModels.UpdateModeratorRequest(
                    member = userId,
                    type = type,
                    id = id
                )
            ).awaitBody<ChatModels.BaseResponse>()

            return if (response.isSuccess()) {
                Result.Success(response)
            } else {
                // A failed response is reported with the fixed text, not with the server's own
                // error.
                Result.Failure("Unable to make admin")
            }
        } catch (e: Exception) {
            e.toFailure("Unable to make admin")
        }
    }

    suspend fun deleteUser(
        cid: String,
        userId: String
    ): Result<Channel> {
        return try {
            val channelClient = ChatClient2.instance()
                .channel(cid)

            val response = channelClient.removeMembers(
                listOf(userId)
            ).await()

            return if (response.isSuccess()) {
                Result.Success(response.data())
            } else {
                // The server's error message is used when present, with the fixed text only as a
                // fallback.
                Result.Failure(response.error().message ?: "Unable to delete user")
            }
        } catch (e: Exception) {
            e.toFailure("Unable to delete user")
        }
    }

    suspend fun dismissAdmin(
        cid: String,
        userId: String
    ): Result<ChatModels.BaseResponse> {
        return try {
            // cid has the form "type:id"
            val channelData = cid.split(":")
            val type = channelData[0]
            val id = channelData[1]

            val response = chatClient.setModerator(
                "https://api.example/demoteModerator",
                ChatModels.UpdateModeratorRequest(
                    member = userId,
                    type = type,
                    id = id
                )
            ).awaitBody<ChatModels.BaseResponse>()

            return if (response.isSuccess()) {
                Result.Success(response)
            } else {
                Result.Failure("Unable to dismiss admin")
            }
        } catch (e: Exception) {
            e.toFailure("Unable to dismiss admin")
        }
    }

    suspend fun fetchFiles(cid: String): Result<List<Attachment>> {
        return try {
            val channelClient = ChatClient2.instance()
                .channel(cid)

            val response = channelClient.searchAttachments(
                listOf(
                    AttachmentType2.AUDIO.key,
                    AttachmentType2.IMAGE.key,
                    AttachmentType2.VIDEO.key,
                    AttachmentType2.FILE.key
                )
            ).await()

            if (response.isSuccess()) {
                // Only the first attachment of each message is tagged with its message id. The
                // tagging mutates the returned messages before deleted ones are filtered out.
                val messages = response.data().apply {
                    this.forEach {
                        if (it.attachments.isNotEmpty()) {
                            it.attachments[0].extraData["messageId"] = it.id
                        }
                    }
                }.filterNot { it.isDeleted() }

                // Newest messages come first, and attachments keep their order within each
                // message.
                val result = messages.sortedByDescending { it.createdAt }

                val attachments = result.flatMap { it.attachments }

                Result.Success(attachments)
            } else {
                Result.Failure(response.error().message ?: "Unable to fetch files")
            }
        } catch (e: Exception) {
            e.toFailure("Unable to fetch files")
        }
    }

    suspend fun updateGroupType(
        cid: String,
        privacy: ChannelPrivacy
    ): Result<Channel> {
        return try {
            val channelClient = ChatClient2.instance()
                .channel(cid)

            val response = channelClient.updateChannel(
                mutableMapOf(
                    "privacy_type" to privacy.key
                )
            ).await()

            return if (response.isSuccess()) {
                Result.Success(response.data())
            } else {
                Result.Failure(response.error().message ?: "Unable to update group type")
            }
        } catch (e: Exception) {
            e.toFailure("Unable to fetch group type")
        }
    }
}
