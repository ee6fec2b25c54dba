/*
 * Creates threads that all share one given name and daemon flag, for use wherever a ThreadFactory
 * is needed.
 */
package obfuscated

import java.util.concurrent.ThreadFactory

class NamedThreadFactory4(
    private val threadName: String,
    private val isDaemon: Boolean
) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = Thread(runnable, threadName)
        .apply { isDaemon = this@NamedThreadFactory4.isDaemon }
}
