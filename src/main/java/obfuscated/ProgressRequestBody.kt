/*
 * Wraps a RequestBody to report upload progress. Length and type come from the delegate, and
 * writeTo routes the delegate's bytes through a counting sink that calls the listener after each
 * write.
 */
package obfuscated

import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import obfuscated.ForwardingSink
import okio.Sink
import okio.buffer

class ProgressRequestBody(
    val delegate: RequestBody,
    val progressListener: ProgressListener
) : RequestBody() {
    override fun contentLength(): Long {
        return delegate.contentLength()
    }

    override fun contentType(): MediaType? {
        return delegate.contentType()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: obfuscated.BufferedSink) {
        val forwardingSink = CountingSink(sink)
        val bufferedSink = forwardingSink.buffer()
        delegate.writeTo(bufferedSink)
        // Without this flush, bytes still held in the buffer would not reach the counting sink,
        // and the final progress call could fall short of the total.
        bufferedSink.flush()
    }

    inner class CountingSink(delegate: Sink) : ForwardingSink(delegate) {
        /**
         * Read once for each writeTo call; it can be -1 when the delegate does not know its
         * length.
         */
        val contentLength: Long = this@ProgressRequestBody.contentLength()
        var bytesWritten = 0L

        @Throws(IOException::class)
        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            // The total restarts for each writeTo. For example, writes of 8192 and 1808 bytes on a
            // 10000-byte body report 8192/10000, then 10000/10000.
            bytesWritten += byteCount // Update bytesWritten
            progressListener.onProgress(bytesWritten, contentLength) // Report progress
        }
    }
}
