/*
 * Bytes written here are never stored; only their count matters. setCurrentRequest chooses which
 * request later writes are charged to, and addBytesWritten lazily creates one RequestProgress per
 * request, kept in progressMap, so switching back to a request resumes its count. Writes made
 * while no request is set are dropped.
 */
package obfuscated

import android.os.Handler

import com.facebook.GraphRequest

import java.io.OutputStream
import java.util.HashMap

/**
 * [java.io.OutputStream] that discards written bytes and counts them towards the progress of the current request.
 */
public class RequestProgressStream
/**
 * Constructs a RequestProgressStream.
 *
 * @param callbackHandler a Handler handed to each request's progress tracker.
 */
(val callbackHandler: Handler?) : OutputStream(), RequestOutputListener {
    private var currentRequest: GraphRequest? = null
    private var currentProgress: RequestProgress? = null
    private var bytesWritten = 0

    // Entries are only added, never removed, so each request keeps a single tracker for the
    // stream's lifetime.
    private val progressMap = HashMap<GraphRequest?, RequestProgress?>()

    override fun write(b: Int) {
        this.addBytesWritten(1L)
    }

    override fun write(buffer: ByteArray) {
        this.addBytesWritten(buffer.size.toLong())
    }

    // Only the length counts; for example, write(buf, 10, 5) adds 5 and ignores offset and
    // contents.
    override fun write(buffer: ByteArray, offset: Int, length: Int) {
        this.addBytesWritten(length.toLong())
    }

    override fun setCurrentRequest(request: GraphRequest?) {
        currentRequest = request
        // This only looks up a tracker, so a request that never receives bytes never gets an
        // entry.
        currentProgress = if (request != null) progressMap.get(request) else null
    }

    fun addBytesWritten(byteCount: Long) {
        val graphRequest = this.currentRequest
        if (graphRequest != null) {
            if (this.currentProgress === null) {
                currentProgress = RequestProgress(this.callbackHandler, graphRequest)
                progressMap.put(graphRequest, this.currentProgress)
            }
            val requestProgress = this.currentProgress
            if (requestProgress != null) {
                requestProgress.progress += byteCount
            }
            // This is the running total across all requests, and byteCount is narrowed to Int
            // before it is added.
            this.bytesWritten += byteCount.toInt()
        }
    }

}
