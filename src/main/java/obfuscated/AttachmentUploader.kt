/*
 * Uploads an attachment's local file through the chat client and returns a copy of the attachment
 * that carries the resulting URL. upload requires attachment.upload, takes the MIME type from the
 * file extension or else from the attachment, and picks an upload Type. Images go through
 * uploadImage and everything else through uploadFile. On success the copy gets its name, size, URL
 * and title, and the progress callback is told. On failure the passed attachment itself is marked
 * Failed and the error is returned.
 */
package obfuscated

import android.webkit.MimeTypeMap
import io.getstream.chat.android.client.models.Attachment
import java.io.File

/**
 * Uploads the file to the server and returns the attachment with the URL.
 */
internal class AttachmentUploader(private val client: ChatClient) {
    constructor() : this(ChatClient.instance())

    /**
     * toString yields the lowercase value, which becomes the attachment's type string when none is
     * set.
     */
    enum class Type(private val value: String) {
        IMAGE("image"),
        VIDEO("video"),
        FILE("file");

        override fun toString(): String = value
    }

    /**
     * Uploads the given attachment to the server.
     */
    suspend fun upload(
        channelType: String,
        channelId: String,
        attachment: Attachment,
        progress: ProgressCallback?,
    ): Result<Attachment> {
        // Throws IllegalStateException before any network call when there is no local file.
        val file = checkNotNull(attachment.upload) { "An attachment needs to have a non null attachment.upload value" }

        val mimeType = getMimeType(file, attachment)

        // IMAGE needs an exact match in ImageMimeTypes.list. For example, "video/mp4" gives VIDEO,
        // and an absent type gives FILE.
        val type = when {
            mimeType == null -> Type.FILE
            ImageMimeTypes.list.contains(mimeType) -> Type.IMAGE
            mimeType.startsWith("video") -> Type.VIDEO
            else -> Type.FILE
        }

        val result = when (type) {
            Type.IMAGE -> client.uploadImage(channelType, channelId, file, progress)
            else -> client.uploadFile(channelType, channelId, file, progress)
        }.await()

        return if (result.isSuccess) {
            val url = result.data()

            val uploadAttachment = attachment.copy(
                mimeType = mimeType ?: "",
                fileSize = file.length().toInt(),
                url = url,
                name = file.name,
                uploadState = Attachment.UploadState.Success,
            ).apply {
                // An existing type is kept; only a null type gets "image", "video" or "file".
                if (this.type == null) {
                    this.type = type.toString()
                }

                if (type == Type.IMAGE) {
                    imageUrl = url
                } else {
                    assetUrl = url
                }

                if (title.isNullOrBlank()) {
                    title = file.name
                }
                uploadState = Attachment.UploadState.Success
            }

            progress?.onSuccess(uploadAttachment.url)
            Result(uploadAttachment)
        } else {
            // The caller's instance is changed in place, not copied.
            attachment.apply {
                uploadState = Attachment.UploadState.Failed(result.error())
            }

            progress?.onError(result.error())
            Result(result.error())
        }
    }

    private fun getMimeType(file: File, attachment: Attachment): String? {
        val mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.getFileExtension())

        return mimeTypeFromExtension ?: attachment.mimeType
    }
}
