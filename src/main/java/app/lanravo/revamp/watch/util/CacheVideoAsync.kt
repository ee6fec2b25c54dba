/*
 * Reads the start of the video at the URL passed as the first task parameter, in 1024-byte chunks,
 * until more than maxCacheBytes have arrived or the stream ends, then closes the stream.
 */
package app.lanravo.revamp.watch.util

import android.os.AsyncTask
import android.util.Log

import java.io.BufferedInputStream
import java.io.InputStream
import java.net.URL

/**
 * Reading stops on the first chunk that pushes the total past the limit, so up to one more
 * 1024-byte chunk can be read.
 */
class CacheVideoAsync(private val maxCacheBytes: Int = 204800) : AsyncTask<String, String, String>() {
    override fun doInBackground(vararg params: String?): String {
        var input: InputStream? = null;
        try {
            val url = URL(params[0])
            val connection = url.openConnection()
            connection.connect()

            // URLConnection reports -1 here when the server sends no length.
            Log.d("Filter", "LengthOfFile: " + connection.contentLength)

            input = BufferedInputStream(connection.getInputStream(), 8192)

            var total = 0L;
            var count = 0
            val data = ByteArray(1024)
            // Reads only the start of the video, until the cache limit is passed
            while (input.read(data).let { count = it; it } != -1) {
                total += count
                // With the default limit, 200 full chunks give exactly 204800, which is not over,
                // and the 201st gives 205824 and stops the loop.
                if (total > maxCacheBytes) {
                    val status = "Reading for: ${url} till ${total} BREAKING"
                    break
                }
            }
        } catch (t: Exception) {
            // A bad URL or an I/O error ends the read early; the stream, if it was opened, is
            // still closed below.
            Log.e("CacheVidAsyc", "Error caching", t)
            t.message
        } finally {
            input?.close()
        }
        return ""
    }

}
