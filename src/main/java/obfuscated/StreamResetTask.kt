/*
 * Sends a stream reset with code CANCEL for one stream, then removes that stream from the
 * connection's map under the connection's lock. If the write throws an IOException, the removal is
 * skipped.
 */
package obfuscated

import java.io.IOException

class StreamResetTask(
    name: String,
    val connection: StreamConnection,
    val streamId: Int,
    val requestHeaderBlock: List<Header>,
) : NamedTask(name, true) {

    override fun runOnce(): Long {
        try {
            connection.writer.rstStream(streamId, ErrorCode.CANCEL)
            synchronized(connection) { connection.streams.remove(streamId) }
        } catch (e: IOException) {
        }
        return -1L
    }
}
