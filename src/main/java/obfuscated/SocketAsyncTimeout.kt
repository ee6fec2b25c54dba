/*
 * Ties a timeout to one socket: l closes the socket and logs close failures, while k builds the
 * SocketTimeoutException to report.
 */
package obfuscated

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

class SocketAsyncTimeout(private val socket: Socket) : qq() {
    override fun k(e: IOException?): IOException {
        val timeoutException = SocketTimeoutException("timeout")
        // The cause is attached only when given; null yields a bare timeout exception.
        if (e != null) {
            timeoutException.initCause(e)
        }
        return timeoutException
    }

    override fun l() {
        try {
            socket.close()
        } catch (e: Exception) {
            iu5.a.log(
                Level.WARNING, "Failed to close timed out socket " + socket,
                e
            )
        } catch (e: AssertionError) {
            // AssertionErrors rejected by fg5.k are rethrown; others are logged like close
            // failures.
            if (!fg5.k(e)) {
                throw e
            }
            iu5.a.log(
                Level.WARNING, "Failed to close timed out socket " + socket,
                e
            )
        }
    }
}
