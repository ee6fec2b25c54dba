package obfuscated

import java.util.concurrent.ExecutorService
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/** The shared executor that runs the app's HTTP calls: threads are made on demand and idle ones end after 60 s. */
object DefaultDispatcher {
    @JvmField
    val executor: ExecutorService = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue()) { runnable ->
        Thread(runnable, "selravo-http").apply { isDaemon = false }
    }
}
