/*
 * Downloads uriStr into a local file on a background thread and calls the callback once the copy
 * is complete. doInBackground delegates to downloadFile, and the Boolean result reaches
 * onPostExecute, which notifies the callback only when the result is true. Each entry point first
 * checks CrashGuard and passes unexpected Throwables to it, returning null instead of crashing.
 */
package obfuscated

import android.os.AsyncTask
import androidx.annotation.VisibleForTesting
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.net.URLConnection

// download file from server
class FileDownloadTask(
    val uriStr: String, val file: File, val callback: Callback
) : AsyncTask<String?, Void?, Boolean?>() {
    interface Callback {
        fun onDownloaded(file: File)
    }

    @VisibleForTesting
    fun downloadFile(vararg args: String?): Boolean? {
        if (CrashGuard.isDisabled(this)) {
            return null
        }
        try {
            try {
                val url = URL(uriStr)
                val connection: URLConnection =
                    FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection

                val fileSize: Int = connection.contentLength
                // An unknown length (-1) means nothing is downloaded and the result is false.
                if (fileSize < 0) {
                    return false
                }
                DataInputStream(FirebasePerfUrlConnection.openStream(url)).use { input ->
                    DataOutputStream(FileOutputStream(file)).use { output ->
                        val buffer = ByteArray(8192)
                        var remaining = fileSize
                        while (remaining > 0) {
                            // Each read is capped at the remaining byte count, so no more than the
                            // declared size is written; 10000 bytes take reads of 8192, then 1808.
                            val read = input.read(buffer, 0, minOf(buffer.size, remaining))
                            if (read < 0) {
                                // If the stream ends before the declared length, this is treated
                                // as an error, and the inner catch turns it into false.
                                throw EOFException()
                            }
                            output.write(buffer, 0, read)
                            remaining -= read
                        }
                        output.flush()
                        return true
                    }
                }
            } catch (e: Exception) {
                // Exceptions here give false, while Errors reach the outer catch and CrashGuard,
                // which gives null.
                return false
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, this)
            return null
        }
    }

    public override fun onPostExecute(result: Boolean?) {
        if (CrashGuard.isDisabled(this)) {
            return
        }
        try {
            // A null result makes the !! throw, and the outer catch hands that throw to
            // CrashGuard.
            if (result!! && !CrashGuard.isDisabled(this)) {
                try {
                    callback.onDownloaded(file)
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(e, this)
                }
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, this)
        }
    }

    public override fun doInBackground(vararg url: String?): Boolean? {
        if (CrashGuard.isDisabled(this)) {
            return null
        }
        return try {
            downloadFile(*url)
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, this)
            null
        }
    }
}
