/*
 * Runs a continuation on a source task and routes its outcome into a completion source. When the
 * continuation returns a task, a nested continuation waits on that task and copies its
 * cancellation, fault or result. A null return completes the source with null. Cancellation and
 * ordinary exceptions from the continuation become cancel and setException, and any other
 * throwable goes to ExceptionShield.
 */
package obfuscated

import java.util.concurrent.CancellationException
import kotlin.concurrent.withLock

internal  class TaskContinuationRunnable(
    val completionSource: TaskSource,
    val continuation: Continuation2,
    val sourceTask: Task2,
) : Runnable {

    override fun run() {
        // Skips all work once ExceptionShield reports this runnable.
        if (ExceptionShield.isReported(this)) {
            return
        }

        try {
            try {
                val continuationTask = continuation.then(sourceTask) as Task2?

                // Forward the outcome of the returned task to the completion source.
                val continued = continuationTask?.continueWith(object : Continuation2 {
                    override fun then(task: Task2): Void? {
                        // Cancellation is checked first, so it takes precedence over a fault when
                        // both are set.
                        val cancelled = task.lock.withLock { task.cancelled }
                        when {
                            cancelled -> completionSource.cancel()
                            task.isFaulted -> completionSource.setException(task.getError())
                            else -> completionSource.setResult(task.lock.withLock { task.result })
                        }

                        return null
                    }
                })
                if (continued == null) {
                    completionSource.setResult(null)
                }
            } catch (e: CancellationException) {
                completionSource.cancel()
            } catch (e: Exception) {
                completionSource.setException(e)
            }
        } catch (e: Throwable) {
            ExceptionShield.recordException(e, this)
        }
    }
}
