/*
 * Producer side of a Task2: it completes the shared state once, with a result, an exception or
 * cancellation. A second completion fails its check and throws IllegalStateException.
 */
package obfuscated

class TaskSource<TResult> {
    val state = Task2<TResult>()

    fun cancel() {
        check(this.state.trySetCancelled()) { "Cannot cancel a completed task." }
    }

    fun setException(e: Exception?) {
        val task = this.state
        val lock = task.lock
        lock.lock()
        var wasSet = false
        try {
            if (!task.complete) {
                task.complete = true
                task.error = e
                task.condition.signalAll()
                task.runContinuations()
                wasSet = true
            }
        } finally {
            lock.unlock()
        }
        // The state is checked and set under the task lock, and this check runs after the lock is
        // released.
        check(wasSet) { "Cannot set the error on a completed task." }
    }

    fun setResult(result: TResult?) {
        check(this.state.trySetResult(result)) { "Cannot set the result of a completed task." }
    }
}
