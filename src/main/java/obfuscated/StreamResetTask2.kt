/*
 * When run, throws NullPointerException if the connection has no push handler. Otherwise it
 * removes streamId from pendingPushStreams under the connection's lock and returns -1.
 */
package obfuscated

import java.util.Objects

class StreamResetTask2(
    name: String,
    val connection: Http2Session,
    val streamId: Int,
    val errorCode: StreamErrorCode
) : QueuedTask(name, true) {
    override fun execute(): Long {
        val pushHandler = connection.pushHandler
        Objects.requireNonNull(pushHandler)
        synchronized(connection) {
            connection.pendingPushStreams.remove(streamId)
        }
        return -1L
    }
}
