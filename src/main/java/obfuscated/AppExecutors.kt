/*
 * Keeps one shared executor that runs Runnables on the Android main thread, and fixes two
 * pool-size constants from the processor count when the companion object initializes.
 */
package obfuscated

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

public class AppExecutors {

    public val mainThreadExecutor: MainThreadExecutor = MainThreadExecutor()

    public class MainThreadExecutor : Executor {
        override fun execute(command: Runnable) {
            // A new main-looper Handler is made on each call, and post only queues the command, so
            // it runs later even when called from the main thread.
            Handler(Looper.getMainLooper()).post(command)
        }
    }

    public companion object {

        public val instance: AppExecutors = AppExecutors()

        public val CORE_POOL_SIZE: Int

        public val MAX_POOL_SIZE: Int

        init {
            // Number of available cores (not always the same as the maximum number of cores)
            val numberOfCores = Runtime.getRuntime().availableProcessors()
            // With 4 available cores, CORE_POOL_SIZE is 5 and MAX_POOL_SIZE is 9.
            CORE_POOL_SIZE = numberOfCores + 1
            MAX_POOL_SIZE = numberOfCores * 2 + 1
        }
    }
}
