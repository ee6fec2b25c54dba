package obfuscated

import obfuscated.ApiResult as Result

import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.User
import java.io.File
import javax.inject.Inject

internal class ChannelImageRepository @Inject constructor() {

    /**
     * Set only by a successful fetchChannel, and read through cid.
     */
    private lateinit var channel: Channel

    /**
     * Reading this before any successful fetch throws. The update and upload methods read it
     * inside their try, so that case becomes a Failure.
     */
    val cid: String
        get() = channel.cid

    suspend fun fetchChannel(cid: String): Result<Channel> = try {
        val result = ChatClient2
            .instance()
            .channel(cid)
            .watch()
            .await()
        if (result.isSuccess) {
            val channel = result.data()
            // A failed fetch keeps the previously stored channel.
            this.channel = channel
            Result.Success(channel)
        } else {
            Result.Failure(
                result.error().message ?: "Unable to fetch group details",
            )
        }
    } catch (e: Exception) {
        e.toFailure("Unable to fetch group details")
    }

    fun isCreatedByCurrentUser(userCreatedBy: User): Boolean {
        // isInitialized is checked first so instance() is not called before setup. A null current
        // user gives false.
        return ChatClient2.isInitialized() && ChatClient2.instance().getCurrentUser() != null &&
            ChatClient2.instance().getCurrentUser()?.id == userCreatedBy.id
    }

    suspend fun updateName(partialName: String): Result<Channel> = try {
        val result = ChatClient2
            .instance()
            .channel(cid)
            .updateChannel(
                set = mutableMapOf("name" to partialName),
            ).await()

        if (result.isSuccess) {
            val channel = result.data()
            Result.Success(channel)
        } else {
            result.toUpdateError()
        }
    } catch (e: Exception) {
        e.toFailure("Unable to fetch group details")
    }

    suspend fun updateDescription(description: String): Result<Channel> = try {
        val result = ChatClient2
            .instance()
            .channel(cid)
            .updateChannel(
                set = mutableMapOf("desc" to description),
            ).await()

        if (result.isSuccess) {
            val channel = result.data()
            Result.Success(channel)
        } else {
            result.toUpdateError()
        }
    } catch (e: Exception) {
        e.toFailure("Unable to fetch group description")
    }

    private fun Result2<Channel>.toUpdateError(): Result.Failure<Channel> {
        val error = error()
        // Status 403 becomes a fixed not-admin message. Other errors use the server message, or
        // the fallback when it is null.
        return if (error is ChatError2 && error.statusCode == 403) {
            Result.Failure("You are not an admin of this group anymore")
        } else {
            Result.Failure(
                error().message ?: "Unable to update group details",
            )
        }
    }

    suspend fun uploadImage(croppedImagePath: String): Result<String> = try {
        val result = ChatClient2
            .instance()
            .channel(cid)
            .sendFile(
                File(croppedImagePath),
            ).await()
        if (result.isSuccess) {
            // A successful upload yields the file URL. The result is still a Failure if setting it
            // as the channel image fails.
            updateImage(result.data())
        } else {
            Result.Failure(result.error().message ?: "Error in uploading image")
        }
    } catch (e: Exception) {
        e.toFailure("Error in uploading image")
    }

    suspend fun updateImage(url: String): Result<String> = try {
        val result = ChatClient2
            .instance()
            .channel(cid)
            .updateChannel(
                set = mutableMapOf(
                    "image" to url,
                ),
            ).await()
        if (result.isSuccess) {
            Result.Success(url)
        } else {
            val error = result.error()
            // Same 403 mapping as toUpdateError, but with an image-specific fallback message.
            if (error is ChatError2 && error.statusCode == 403) {
                Result.Failure("You are not an admin of this group anymore")
            } else {
                Result.Failure(
                    result.error().message ?: "Error in updating profile picture",
                )
            }
        }
    } catch (e: Exception) {
        e.toFailure("Error in updating profile picture")
    }
}
