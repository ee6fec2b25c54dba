/*
 * Fetches every message of one channel that carries audio, image, video or file attachments
 * through the Stream chat client and reduces them to plain file attachments. Results and errors
 * come back as ApiResult, but coroutine cancellation is rethrown so that the caller's scope still
 * cancels.
 */
package obfuscated


import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.call.await
import io.getstream.chat.android.client.models.Attachment
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class AttachmentRepository @Inject constructor() {

    suspend fun fetchFiles(channelId: String): ApiResult<List<Attachment>> {
        return try {
            val result = ChatClient.instance().channel(channelId).getMessagesWithAttachments(
                listOf("audio", "image", "video", "file")
            ).await()
            
            if (result.isSuccess) {
                val messages = result.data()
                
                // Deleted messages are dropped and the rest are ordered newest first before their
                // attachments are flattened, so the list keeps that order. Only FILE-kind
                // attachments that are not audio remain, so images and videos requested above are
                // discarded here.
                val attachments = messages
                    .filterNot { it.isDeleted() }
                    .sortedByDescending { it.createdAt }
                    .flatMap { it.attachments }
                    .filter { it.type == AttachmentKind.FILE.key && !it.isAudio() }
                ApiResult.Success(attachments)
            } else {
                ApiResult.Failure(result.error().message ?: "Unable to fetch files")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorResultFactory.fromException(e, "Unable to fetch files")
        }
    }
}
