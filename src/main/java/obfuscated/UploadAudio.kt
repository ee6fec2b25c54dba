/*
 * Uploads an audio file as a multipart POST with a fixed service field, then parses the JSON
 * reply. It stores the reply's dynamicUrl on the fragment and notifies the fragment. Errors are
 * printed and swallowed, and the client is shut down in every case.
 */
package obfuscated

import app.lanravo.scene.chat.messagelist.attachment.AddAudioThumbnailFragment
import app.lanravo.scene.chat.messagelist.attachment.UploadAttachmentResponse
import com.google.firebase.perf.network.FirebasePerfHttpClient
import java.io.File
import org.apache.http.client.methods.HttpPost
import org.apache.http.entity.mime.MultipartEntityBuilder
import org.apache.http.entity.mime.content.FileBody
import org.apache.http.impl.client.DefaultHttpClient
import org.apache.http.util.EntityUtils

suspend fun uploadAudio(file: File, fragment: AddAudioThumbnailFragment) {
        // A new client is created for each call and released in the finally block.
        val httpClient = DefaultHttpClient()
        try {
            val reqEntity = MultipartEntityBuilder.create()
                .addTextBody("service", "chat")
                .addPart("audio", FileBody(file))
                .build()

            val httppost = HttpPost("https://media.example/expresso/upload.php")
            httppost.entity = reqEntity
            // Both the request and the body read are blocking calls, and this function does no
            // dispatcher switch of its own.
            val response = FirebasePerfHttpClient.execute(httpClient, httppost)
            val prefs = EntityUtils.toString(response.entity)

            val uploadAudioResponse =
                JsonUtils.Parser.fromJson(
                    prefs,
                    UploadAttachmentResponse::class.java
                )
            // A null parse result throws at !! and lands in the catch, so onAudioUploaded is not
            // called.
            fragment.audioUrl = LoadResult(uploadAudioResponse!!.dynamicUrl).data()

            fragment.onAudioUploaded()

        } catch (e: Exception) {
            // A failure before the assignment leaves audioUrl unchanged, and the fragment gets no
            // notification.
            e.printStackTrace()
        } finally {
            // Runs after success and after failure, closing the connections this client opened.
            httpClient.connectionManager.shutdown()
        }

    }
