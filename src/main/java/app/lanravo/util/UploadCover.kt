/*
 * Uploads an image file as a multipart POST on an AsyncTask background thread. doInBackground
 * takes the file path as its first argument. It builds a browser-compatible form with the file
 * under "image" plus trailId and apiType text parts, sends it with a DefaultHttpClient and logs
 * the response body. Failures are only logged, and the method returns null in every case, so
 * callers learn nothing about the outcome.
 */
package app.lanravo.util

import android.content.Context
import android.os.AsyncTask
import android.util.Log

import java.io.File

import org.apache.http.HttpEntity
import org.apache.http.HttpResponse
import org.apache.http.client.HttpClient
import org.apache.http.client.methods.HttpPost
import org.apache.http.entity.ContentType
import org.apache.http.entity.mime.HttpMultipartMode
import org.apache.http.entity.mime.MultipartEntityBuilder
import org.apache.http.entity.mime.content.FileBody
import org.apache.http.entity.mime.content.StringBody
import org.apache.http.impl.client.DefaultHttpClient
import org.apache.http.params.BasicHttpParams
import org.apache.http.params.HttpConnectionParams
import org.apache.http.util.EntityUtils

class UploadCover(context: Context, trailId: Int) : AsyncTask<Any, Any, Any>() {
    private val trialId: Int = trailId

    override fun doInBackground(vararg params: Any?): Any? {

        // Every argument must be a String; this cast runs before the try, so a non-String argument
        // throws out of doInBackground instead of being logged.
        val filePath = params.map { it as String }

        val httpParams = BasicHttpParams()
        // Connecting may take up to 5000 ms and each read may wait up to 10000 ms before failing
        // into the catch below.
        HttpConnectionParams.setConnectionTimeout(httpParams, 5000)
        HttpConnectionParams.setSoTimeout(httpParams, 10000)
        val httpClient: HttpClient = DefaultHttpClient(httpParams)

        val postRequest =
            HttpPost("https://uploads.example/expresso/api/trail/")

        try {

            // Only the first path is used; with no arguments this index fails inside the try and
            // is just logged.
            val file = File(filePath[0])
            val fileBody = FileBody(file)
            val builder =
                MultipartEntityBuilder.create()
            builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE)
            builder.addPart("image", fileBody)
            builder.addPart(
                "trailId",
                StringBody(trialId.toString() + "", ContentType.TEXT_PLAIN)
            )
            builder.addPart(
                "apiType",
                StringBody("updateThumbImage", ContentType.TEXT_PLAIN)
            )

            val resEntity = builder.build()


            postRequest.entity = resEntity
            val response: HttpResponse = httpClient.execute(postRequest)

            val responseEntity: HttpEntity? = response.entity
            val res = EntityUtils.toString(responseEntity)
            if (responseEntity != null) {
                Log.d("msg1", res)
            }
        } catch (ex: Exception) {
            Log.d("UploadCover", "Exception uploading cover", ex)
        } finally {
            // Runs after both success and failure, releasing the client's connections since a new
            // client is built per call.
            httpClient.connectionManager.shutdown()
        }

        return null
    }
}
