/*
 * Copies bytes read from upstream into a cache sink as they pass through. It closes the sink at
 * end of stream and aborts the cache edit if a read fails or the source closes early, with
 * isClosed limiting that to once.
 */
package obfuscated

import java.io.IOException

class CacheWritingSource(
    val upstream: BufferedSource,
    val editor: Abortable,
    val cacheSink: BufferedSink
) : Source {
    var isClosed = false

    override fun read(sink: Buffer, byteCount: Long): Long {
        val bytesRead = try {
            upstream.read(sink, byteCount)
        } catch (e: IOException) {
            if (!isClosed) {
                isClosed = true
                editor.abort()
            }
            throw e
        }
        if (bytesRead == -1L) {
            if (!isClosed) {
                isClosed = true
                cacheSink.close()
            }
            return -1
        }
        // The new bytes sit at the tail of sink, so copying starts at size minus bytesRead.
        sink.copyTo(cacheSink.buffer, sink.size - bytesRead, bytesRead)
        cacheSink.emitCompleteSegments()
        return bytesRead
    }

    override fun timeout(): Timeout {
        return upstream.timeout()
    }

    @Throws(IOException::class)
    override fun close() {
        if (!isClosed && !discard(this)) {
            isClosed = true
            editor.abort()
        }
        upstream.close()
    }
}
