/*
 * Runs a continuation against a finished task and settles a task source with the outcome: a
 * result, a cancellation or a failure.
 */
package obfuscated

import java.util.concurrent.CancellationException

internal class ContinuationRunnable2<TTaskResult, TContinuationResult>(val taskSource: TaskSource<TContinuationResult>, val continuation: Continuation<TTaskResult, TContinuationResult>, val task: Task<TTaskResult>) : Runnable {

    override fun run() {
        // Returns early, with no continuation run, when ExceptionShield.isReported is true for
        // this runnable.
        if (ExceptionShield.isReported(this)) return
        try {
            try {
                this.taskSource.setResult(this.continuation.then(this.task))
            } catch (e: CancellationException) {
                this.taskSource.cancel()
            } catch (e2: Exception) {
                this.taskSource.setException(e2)
            }
        } catch (th: Throwable) {
            ExceptionShield.recordException(th, this)
        }
    }
}
