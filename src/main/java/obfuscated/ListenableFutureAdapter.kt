/*
 * Exposes a CoroutineJob as a ListenableTask. The job reports completion through a
 * FutureCompletionHandler into a SuccessSubject, and that subject answers every wait, state query,
 * listener and cancel call.
 */
package obfuscated

import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

internal class ListenableFutureAdapter<R> : ListenableTask<R> {
    private val source: CoroutineJob
    private val future: SuccessSubject<R>

    constructor(source: CoroutineJob) {
        // Assigned before register, so the handler finds the subject ready even if it runs during
        // registration.
        this.future = SuccessSubject()
        this.source = source
        source.register(FutureCompletionHandler(this))
    }

    public override fun isCancelled(): Boolean {
        // True only for the Cancelled state, not for any other finished state.
        return future.state is SubjectState.Cancelled
    }

    public override fun addListener(runnable: Runnable, executor: Executor) {
        future.addListener(runnable, executor)
    }

    public override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        return future.cancel(mayInterruptIfRunning)
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    public override fun get(): R? {
        return future.get()
    }

    @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
    public override fun get(timeout: Long, unit: TimeUnit): R? {
        return future.get(timeout, unit)
    }

    public override fun isDone(): Boolean {
        return future.isDone()
    }
}
