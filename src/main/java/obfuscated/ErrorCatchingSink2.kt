package obfuscated

import java.io.IOException

/**
 * A sink that never throws IOExceptions, even if the underlying sink does.
 * Instead, IOExceptions are routed to a user-provided handler. A sink will
 * stop emitting data as soon as any exception occurs in any of its methods.
 */
class ErrorCatchingSink(
    delegate: Sink,
    val onError: (IOException) -> Unit,
) : ForwardingSink(delegate) {
    /** True if [onError] has been called for this instance. */
    var failed = false

    override fun write(source: Buffer, byteCount: Long) {
        // After a failure, bytes are consumed and dropped, so callers see the write succeed and
        // their buffer doesn't keep growing.
        if (failed) {
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            // Set before onError, so a handler that writes again takes the skip path.
            failed = true
            onError(e)
        }
    }

    override fun flush() {
        try {
            super.flush()
        } catch (e: IOException) {
            failed = true
            onError(e)
        }
    }

    override fun close() {
        try {
            super.close()
        } catch (e: IOException) {
            failed = true
            onError(e)
        }
    }
}
