/*
 * Continuation wrapper that short-circuits on the antecedent task's state: a faulted task yields a
 * new task carrying the same error, a cancelled one yields the shared cancelled task, and
 * otherwise the wrapped continuation is chained with continueWith.
 */
package obfuscated

import java.util.concurrent.locks.ReentrantLock

class TaskContinuation<TTaskResult, TContinuationResult>(
    val continuation: ContinuationFunction<TTaskResult, Task2<TContinuationResult>>
) : ContinuationFunction<TTaskResult, Task2<TContinuationResult>> {

    override fun then(task: Task2<TTaskResult>): Task2<TContinuationResult> {

        return if (task.isFaulted) {
            val error = task.error
            // The new task is completed under its own lock, waking waiters and running its
            // continuations.
            val errorTask = Task2<TContinuationResult>()
            val lock: ReentrantLock = errorTask.lock
            lock.lock()
            // the error is only set while the new task is still incomplete
            val errorSet = try {
                if (errorTask.completed) {
                    false
                } else {
                    errorTask.completed = true
                    errorTask.error = error
                    errorTask.condition.signalAll()
                    errorTask.runContinuations()
                    true
                }
            } finally {
                lock.unlock()
            }
            // Throws IllegalStateException when the error could not be set.
            check(errorSet) { "Cannot set the error on a completed task." }
            errorTask
        } else {
            // The cancelled flag is read under the task's lock.
            val lock: ReentrantLock = task.lock
            lock.lock()
            val cancelled = try {
                task.cancelled
            } finally {
                lock.unlock()
            }
            if (cancelled) {
                @Suppress("UNCHECKED_CAST")
                Task2.cancelledTask as Task2<TContinuationResult>
            } else {
                task.continueWith(continuation)
            }
        }
    }
}
