/*
 * Wraps chat channel operations so each suspend member returns an ApiResult instead of throwing:
 * an unsuccessful response becomes a Failure with the server message or a fixed text, and
 * exceptions go through ApiErrors.toFailure. Moderator changes go through the injected chatClient
 * with the cid split into type and id, while the other operations use a channel client from
 * ChatClient. The callback members run on their own IO scope and reuse the suspend members.
 */
package obfuscated

import app.lanravo.scene.chat.ChatModels
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.Channel
import app.lanravo.scene.chat.channeldetails.ChannelDetailsModels.Participant
import app.lanravo.scene.chat.channeldetails.adminsection.ChannelPrivacy as AdminActionMessage
import app.selravo.R
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.call.await
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.await
import javax.inject.Inject

class ChannelRepository @Inject constructor(val chatClient: ChatApi) {

    suspend fun makeAdmin(
        cid: String,
        userId: String
    ): ApiResult<ChatModels.BaseResponse> {
        return try {
            // cid has the form "type:id"
            val channelData = cid.split(":")
            val type = channelData[0]
            // With cid "messaging:abc" the split gives type "messaging" and id "abc"; a cid
            // without a colon makes this index throw, and the catch turns that into a Failure.
            val id = channelData[1]

            val response = chatClient.updateModerator(
                "https://api.example/addModerator",
                ChatModels.UpdateModeratorRequest(
                    userId = userId,
                    channleType = type,
                    channelId = id
                )
            ).await()

            // The return inside try leaves the function at once; on success the whole response
            // object, not a data payload, becomes the value.
            return if (response.isSuccess) {
                ApiResult.Success(response)
            } else {
                ApiResult.Failure("Unable to make admin")
            }
        } catch (e: Exception) {
            // Any exception from indexing the split, from the request or from await goes to
            // ApiErrors.toFailure with the fallback text.
            ApiErrors.toFailure(e, "Unable to make admin")
        }
    }

    suspend fun deleteUser(
        cid: String,
        userId: String
    ): ApiResult<Channel> {
        return try {
            // Uses the process-wide ChatClient instead of the injected chatClient, as fetchFiles,
            // updateGroupType and the read callbacks also do.
            val channelClient = ChatClient.instance()
                .channel(cid)

            val response = channelClient.removeMembers(
                listOf(userId)
            ).await()

            return if (response.isSuccess) {
                ApiResult.Success(response.data())
            } else {
                // Uses the server error's message when there is one, otherwise the fixed text.
                ApiResult.Failure(response.error().message ?: "Unable to delete user")
            }
        } catch (e: Exception) {
            ApiErrors.toFailure(e, "Unable to delete user")
        }
    }

    suspend fun dismissAdmin(
        cid: String,
        userId: String
    ): ApiResult<ChatModels.BaseResponse> {
        return try {
            // cid has the form "type:id"
            val channelData = cid.split(":")
            val type = channelData[0]
            val id = channelData[1]

            // Sends the same request body as makeAdmin; only the client method and the demote
            // endpoint differ.
            val response = chatClient.setModerator(
                "https://api.example/demoteModerator",
                ChatModels.UpdateModeratorRequest(
                    userId = userId,
                    channleType = type,
                    channelId = id
                )
            ).await()

            return if (response.isSuccess) {
                ApiResult.Success(response)
            } else {
                ApiResult.Failure("Unable to dismiss admin")
            }
        } catch (e: Exception) {
            ApiErrors.toFailure(e, "Unable to dismiss admin")
        }
    }

    suspend fun fetchFiles(cid: String): ApiResult<List<Attachment>> {
        return try {
            val channelClient = ChatClient.instance()
                .channel(cid)

            // Requests messages that carry audio, image, video or file attachments, by each type's
            // key.
            val response = channelClient.getMessagesWithAttachments(
                listOf(
                    AttachmentType2.AUDIO.key,
                    AttachmentType2.IMAGE.key,
                    AttachmentType2.VIDEO.key,
                    AttachmentType2.FILE.key
                )
            ).await()

            if (response.isSuccess) {
                val messages = response.data().apply {
                    // apply returns the same list, so this loop changes the fetched messages in
                    // place: each message's first attachment gets the message id under messageId
                    // in extraData, and its other attachments stay untagged.
                    this.forEach {
                        if (it.attachments.isNotEmpty()) {
                            it.attachments[0].extraData["messageId"] = it.id
                        }
                    }
                }.filterNot { it.isDeleted() }

                // Deleted messages were dropped above; newest messages come first and flatMap
                // keeps each message's attachments in order, e.g. messages at t=5 with [a, b] and
                // t=9 with [c] give [c, a, b].
                val result = messages.sortedByDescending { it.createdAt }

                val attachments = result.flatMap { it.attachments }

                ApiResult.Success(attachments)
            } else {
                ApiResult.Failure(response.error().message ?: "Unable to fetch files")
            }
        } catch (e: Exception) {
            ApiErrors.toFailure(e, "Unable to fetch files")
        }
    }

    suspend fun updateGroupType(
        cid: String,
        privacy: ChannelPrivacy
    ): ApiResult<Channel> {
        return try {
            val channelClient = ChatClient.instance()
                .channel(cid)

            // The update map carries only privacy_type, set to the chosen privacy's key.
            val response = channelClient.updateChannel(
                mutableMapOf(
                    "privacy_type" to privacy.key
                )
            ).await()

            return if (response.isSuccess) {
                ApiResult.Success(response.data())
            } else {
                ApiResult.Failure(response.error().message ?: "Unable to update group type")
            }
        } catch (e: Exception) {
            ApiErrors.toFailure(e, "Unable to fetch group type")
        }
    }

    // The admin section's view model calls the members below in another version's form: with a callback instead of
    // a result (written from those calls, on the suspend members above). Its member actions name no group, so they
    // act on the group its reads named last.
    private var listenerChannelId: String = ""

    /**
     * Work launched here runs on the IO dispatcher, so listener callbacks arrive off the main
     * thread.
     */
    private val listenerScope = CoroutineScope(Dispatchers.IO)

    /** The group's attachments of the given [types], newest first, [limit] of them from [offset]. */
    fun getAttachments(
        channelId: String,
        offset: Int,
        limit: Int,
        vararg types: String,
        listener: ResultListener<AttachmentDetails>
    ) {
        // Stored before the fetch is launched, so later admin actions target this channel even if
        // the fetch fails.
        listenerChannelId = channelId
        listenerScope.launch {
            // Unlike fetchFiles, the caller's types go straight into the query, and no attachment
            // is tagged with a messageId.
            val response = ChatClient.instance().channel(channelId).getMessagesWithAttachments(types.toList()).await()
            if (!response.isSuccess) {
                // Failures always report code 0 with the server message or a fixed text.
                listener.onFailure(0, response.error().message ?: "Unable to fetch files")
                return@launch
            }
            // Each attachment becomes an AdminAttachment: the thumbnail falls back from thumbUrl
            // to imageUrl to assetUrl, the url from assetUrl to imageUrl to ogUrl, and the name
            // from name to title, each chain ending in an empty string.
            val attachments = response.data().filterNot { it.isDeleted() }.sortedByDescending { it.createdAt }
                .flatMap { message ->
                    message.attachments.map { attachment ->
                        AdminAttachment(
                            messageId = message.id,
                            thumbnailUrl = attachment.thumbUrl ?: attachment.imageUrl ?: attachment.assetUrl ?: "",
                            type = AttachmentType.fromType(attachment.type ?: ""),
                            file = null,
                            name = attachment.name ?: attachment.title ?: "",
                            url = attachment.assetUrl ?: attachment.imageUrl ?: attachment.ogUrl ?: "",
                            msgId = message.id,
                            duration = "",
                            fileIconRes = R.drawable.ic_arrow_right,
                            fileSize = "",
                            bgColor = R.color.opaque_pink,
                            mimeType = attachment.mimeType ?: ""
                        )
                    }
                }
            // Paging happens in memory after everything is fetched: the total counts all
            // attachments and the page is drop(offset).take(limit), so 25 attachments with offset
            // 20 and limit 10 give a total of 25 and the last 5 items, and an offset past the end
            // gives an empty page.
            listener.onSuccess(AttachmentDetails(attachments.size, attachments.drop(offset).take(limit)))
        }
    }

    /** The group's members: its creator as owner, moderators as admins, everyone else as subscribers. */
    fun getParticipants(channelId: String, listener: ResultListener<List<Participant>>) {
        listenerChannelId = channelId
        listenerScope.launch {
            val response = ChatClient.instance().channel(channelId).watch().await()
            if (!response.isSuccess) {
                listener.onFailure(0, response.error().message ?: "Unable to fetch group details")
                return@launch
            }
            val channel = response.data()
            listener.onSuccess(channel.members.map { member ->
                val role = when {
                    // The creator check comes first, so a creator whose channelRole also matches
                    // ADMIN's roleId is still reported as OWNER.
                    member.userId == channel.createdBy.id -> MemberRole.OWNER
                    member.channelRole == MemberRole.ADMIN.roleId -> MemberRole.ADMIN
                    else -> MemberRole.SUBSCRIBER
                }
                Participant(member.userId, member.user.image, member.user.name, role)
            })
        }
    }

    /** Makes the [participants] admins ([privacy] ADMIN) or dismisses them as admins (any other role). */
    fun updatePrivacy(privacy: ParticipantRole, participants: List<String>, listener: ResultListener<AdminActionMessage>) {
        // The id is read when the call is made, not inside the coroutine, so a read call made
        // afterwards does not change this batch's channel.
        val cid = listenerChannelId
        listenerScope.launch {
            for (userId in participants) {
                // Users are handled one at a time in list order; the first Failure is reported and
                // stops the loop, and users handled before it stay changed.
                val result = if (privacy == ParticipantRole.ADMIN) makeAdmin(cid, userId) else dismissAdmin(cid, userId)
                if (result is ApiResult.Failure) {
                    listener.onFailure(0, result.message ?: "")
                    return@launch
                }
            }
            // Reached only when every user succeeded; an empty participants list succeeds at once
            // without any request.
            listener.onSuccess(AdminActionMessage(if (privacy == ParticipantRole.ADMIN) "Made admin" else "Dismissed as admin"))
        }
    }

    /** Removes the [participants] from the group. */
    fun removeParticipants(participants: List<String>, listener: ResultListener<AdminActionMessage>) {
        val cid = listenerChannelId
        listenerScope.launch {
            for (userId in participants) {
                val result = deleteUser(cid, userId)
                if (result is ApiResult.Failure) {
                    listener.onFailure(0, result.message ?: "")
                    return@launch
                }
            }
            listener.onSuccess(AdminActionMessage("Removed from the group"))
        }
    }
}
