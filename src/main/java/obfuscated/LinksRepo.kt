/*
 * Loads a channel's messages that have audio, image, video or file attachments. It keeps only
 * undeleted messages with a "message_links" extra data entry and wraps the outcome in an
 * ApiResult.
 */
package obfuscated

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.call.await
import io.getstream.chat.android.client.models.Message
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class LinksRepo @Inject constructor(
   ) {

    suspend fun fetchLinks(cid: String):ApiResult<List<Message>> {
        return try {
            val result = ChatClient.instance().channel(cid).getMessagesWithAttachments(
                listOf(
                    AttachmentType2.AUDIO.key,
                    AttachmentType2.IMAGE.key,
                    AttachmentType2.VIDEO.key,
                    AttachmentType2.FILE.key
                )
            ).await()
            if (result.isSuccess) {
                // Deleted messages are dropped first. A message that lacks the "message_links" key
                // is excluded even when it has attachments.
                val messages = result.data().filterNot { MessageDateUtils.isDeleted(it) }.filter {
                    it.extraData.containsKey("message_links")
                }
                ApiResult.Success(messages)
            } else {
                ApiResult.Failure(result.error().message ?: "Unable to fetch links")
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            ErrorResults.error(ex, "Unable to fetch links")
        }
    }
}
