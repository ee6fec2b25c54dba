/*
 * Downloads a chat attachment through ChatApi and streams the response body into the given file,
 * returning whether that worked. Any Exception, including one from opening the file, makes it
 * return false.
 */
package obfuscated

import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

class ChatAttachmentDownloader @Inject constructor(private val api: ChatApi) {

    suspend fun downloadFile(
        attachmentUrl: String,
        attachmentFile: File,
        saveFileAsynchronously: Boolean,
    ): Boolean {
        // When saveFileAsynchronously is set, it returns true at once and fetches nothing.
        if (saveFileAsynchronously) return true

        return try {
            val response = api.fetchResponse(attachmentUrl)
                val networkResponse = response.raw().code
                // Only status 200 counts as success; every other code, including other 2xx codes,
                // returns false.
                if (networkResponse != 200) {
                    return false
                }
                val body = response.body() ?: return false
            body.use { responseBody ->
                val outputStream= FileOutputStream(attachmentFile)
                outputStream.use {
                    responseBody.byteStream().copyTo(it, 4096)
                }
            }
            true
        } catch (exception: Exception) {
            exception.message

            false
        }
    }
}
