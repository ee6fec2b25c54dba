/*
 * Loads a channel's attachment messages through the Stream chat client and turns them into the
 * rows of the media list. fetchAttachments queries audio, image, video and file messages and tags
 * each message's first attachment with the message id. It then drops deleted messages, orders the
 * rest newest first, and keeps image, video and audio attachments that have no ogUrl, wrapping the
 * outcome in ApiResult. fetchMedia maps that result to Resource2, converting each attachment
 * through toMedia, which reads the tagged id back.
 */
package obfuscated

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.call.await
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.Message
import java.util.Comparator
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class AttachmentFetcher @Inject constructor() {

    class MessageDateComparator : Comparator<Message> {
        /**
         * The arguments are swapped, so later createdAt values sort first. compareValues ranks
         * null lowest, so undated messages end up last.
         */
        override fun compare(o1: Message, o2: Message) = compareValues(o2.createdAt, o1.createdAt)
    }

    suspend fun fetchAttachments(cid: String): ApiResult<List<Attachment>> {
        return try {
            val result = ChatClient.instance().channel(cid)
                .getMessagesWithAttachments(
                    listOf(
                        AttachmentType2.AUDIO.key,
                        AttachmentType2.IMAGE.key,
                        AttachmentType2.VIDEO.key,
                        AttachmentType2.FILE.key
                    )
                )
                .await()
            if (result.isSuccess) {
                val data = result.data() as List<Message>
                data.forEach {
                    if (it.attachments.isNotEmpty()) {
                        // Only a message's first attachment gets the id; later attachments map to
                        // an empty messageId in toMedia.
                        it.attachments[0].extraData["messageId"] = it.id
                    }
                }

                val attachmentList = data
                    .filterNot { it.isDeleted() }
                    .sortedWith(MessageDateComparator())
                    .map { it.attachments }
                    .flatten()
                    .filter {
                        (it.type == AttachmentType2.IMAGE.key ||
                                it.type == AttachmentType2.VIDEO.key ||
                                it.isAudio()) &&
                                it.ogUrl.isNullOrEmpty()
                    }
                ApiResult.Success(attachmentList)
            } else {
                ApiResult.Failure(result.error().message ?: "Unable to fetch files")
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than turned into a Failure, so the calling coroutine
            // still stops.
            throw e
        } catch (e: Exception) {
            ErrorResultFactory.fromException(e, "Unable to fetch files")
        }
    }

    /**
     * The media tab's list (ChatMediaFragment calls it with the channel and its load count): the media attachments
     * of [fetchAttachments] as the tab's rows, or the failure's message as an error. The stand-in's
     * attachment query is not paged, so [page] only tells the first load from later ones.
     */
    suspend fun fetchMedia(cid: String, page: Int): Resource2<List<MediaAttachment>> =
        when (val result = fetchAttachments(cid)) {
            is ApiResult.Success -> Resource2.Success(result.data.map { it.toMedia() })
            is ApiResult.Failure -> Resource2.Error(result.message)
        }

    private fun Attachment.toMedia(): MediaAttachment {
        // isAudio() takes precedence over the type string, and a null type is looked up as the
        // empty string.
        val kind = if (isAudio()) AttachmentType.AUDIO else AttachmentType.fromType(type ?: "")
        // thumbnailUrl falls back from thumbUrl to imageUrl to assetUrl, then to an empty string;
        // duration is always empty.
        return MediaAttachment(
            messageId = extraData["messageId"]?.toString() ?: "",
            name = name ?: title,
            thumbnailUrl = thumbUrl ?: imageUrl ?: assetUrl ?: "",
            type = kind,
            fileUrl = assetUrl ?: imageUrl ?: url,
            duration = "",
            mimeType = mimeType ?: ""
        )
    }
}
