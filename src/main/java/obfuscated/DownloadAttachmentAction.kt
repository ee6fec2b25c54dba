/*
 * Queues a chat attachment for download through the system DownloadManager, saving it under the
 * public Downloads directory and showing a notification on completion. invoke takes the asset URL,
 * falling back to the image URL, and the attachment name, falling back to its title, then builds
 * and enqueues the request. fileNameOf reduces that name to its last path segment for the
 * destination file. Any exception raised while building or enqueuing is returned as an error
 * Result, never thrown.
 */
package obfuscated

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

import io.getstream.chat.android.client.models.Attachment

class DownloadAttachmentAction(
    private val context: Context,
    private val attachment: Attachment,
) : ChatAction {
    override suspend fun invoke(): Result<Unit> {
        return try {
            val logger = Logger("DownloadAttachment", ChatSocketConfig.logTag)
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val url = attachment.assetUrl ?: attachment.imageUrl
            val title = attachment.name ?: attachment.title
            logger.log("Downloading attachment. Name: $title, Url: $url")
            val request = DownloadManager.Request(Uri.parse(url))
                .setTitle(title)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileNameOf(title))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

            downloadManager.enqueue(request)
            Result(Unit)
        } catch (e: Exception) {
            Result(
                error = ThrowableHolder(
                    message = e.message,
                    cause = e
                )
            )
        }
    }

    private fun fileNameOf(name: String?): String? {
        // Keeps only the text after the last forward slash and then after the last backslash, so
        // "a/b\c.pdf" yields "c.pdf"; a null name, or a result that is empty, "." or "..", gives
        // null.
        val fileName = name?.substringAfterLast('/')?.substringAfterLast('\\')
        return fileName?.takeUnless { it.isEmpty() || it == "." || it == ".." }
    }
}
