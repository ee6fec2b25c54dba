/*
 * Wraps a Source so that each read and close runs between the AsyncTimeout's enter and exit calls.
 */
package obfuscated

import java.io.IOException

public class TimeoutSource(
    val timeout: AsyncTimeout,
    val source: Source,
) : Source {
    override fun timeout(): Timeout = timeout

    /**
     * exit reports whether the timeout fired during the call. When it did, an IOException is
     * rethrown as a timeout exception wrapping it, and otherwise it is rethrown as is.
     */
    override fun read(sink: Buffer, byteCount: Long): Long {
        timeout.enter()
        val result = try {
            try {
                source.read(sink, byteCount)
            } catch (e: IOException) {
                throw if (timeout.exit()) timeout.newTimeoutException(e) else e
            }
        } catch (e: Throwable) {
            timeout.exit()
            throw e
        }
        // A read that completes after the timeout fired still fails instead of returning its byte
        // count.
        if (timeout.exit()) throw timeout.newTimeoutException(null)
        return result
    }

    override fun close() {
        timeout.enter()
        try {
            try {
                source.close()
            } catch (e: IOException) {
                throw if (timeout.exit()) timeout.newTimeoutException(e) else e
            }
        } catch (e: Throwable) {
            timeout.exit()
            throw e
        }
        if (timeout.exit()) throw timeout.newTimeoutException(null)
    }

    override fun toString(): String = "AsyncTimeout.source($source)"

}
