package obfuscated

import java.io.EOFException
import java.io.IOException
import okio.Buffer

/**
 * A sink that keeps track of the [IOException], if any, thrown by writes to, flushes of and
 * closes of another [Sink].
 */
internal class ErrorCatchingSink
(delegate: Sink, private val onError: (IOException) -> Unit) : ForwardingSink(delegate) {
    /** Whether this sink encountered a failure.  */
    private var failed: Boolean = false

    @Throws(EOFException::class)
    override fun write(source: Buffer, byteCount: Long) {
        // After the first failure, writes drop the bytes instead of sending them, so callers see
        // no second exception.
        if (failed) {
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            // Only the first IOException reaches onError; later calls do nothing.
            failed = true
            onError(e)
        }
    }

    override fun flush() {
        if (failed) return
        try {
            super.flush()
        } catch (e: IOException) {
            failed = true
            onError(e)
        }
    }

    override fun close() {
        if (failed) return
        try {
            super.close()
        } catch (e: IOException) {
            failed = true
            onError(e)
        }
    }
}
