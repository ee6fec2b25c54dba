/*
 * Runs a suspend block as a LiveData source while it has active observers. TimeoutScope holds the
 * scope, the running job and any pending cancellation job; onActive clears a pending cancellation
 * and starts the block if it is not running, and onInactive schedules cancelAfterTimeout. Once
 * timeoutJob is null both callbacks do nothing.
 */
package obfuscated

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class TimedCoroutine<T>(context: CoroutineContext, timeout: Long,
                        block: suspend (LiveDataScope<T>) -> Unit) : MediatorLiveData<T>() {
    var timeoutJob : TimeoutScope<T>? = null

    init {
        // Made a child of the context's Job, if any, so cancelling that parent cancels this scope,
        // while a failing child does not cancel its siblings.
        val supervisorJob = SupervisorJob(context[Job])
        // Later elements win, so a dispatcher in context replaces Main.immediate and supervisorJob
        // replaces any Job in context.
        val ctx = Dispatchers.Main.immediate.plus(context).plus(supervisorJob)

        // The callback handed to TimeoutScope sets timeoutJob back to null.
        timeoutJob = TimeoutScope(this@TimedCoroutine, block, timeout, CoroutineScope(ctx), {timeoutJob = null})
    }


    override fun onActive() {
        super.onActive()
        val runner = timeoutJob
        if (runner != null) {
            // Drop a pending cancellation and start the block unless it is already running.
            runner.cancellationJob?.cancel(null)
            runner.cancellationJob = null
            // A non-null runningJob means the block was already launched, so coming back active
            // does not start it a second time.
            if (runner.runningJob == null) {
                runner.runningJob = runner.scope.launch { runner.runBlock() }
            }
        }
    }

    override fun onInactive() {
        super.onInactive()
        val runner = timeoutJob
        if (runner != null) {
            // Throws IllegalStateException when onInactive runs twice with no onActive in between.
            check(runner.cancellationJob == null) { "Cancel call cannot happen without a maybeRun" }
            // Schedule the cancellation of the running block on the main thread.
            runner.cancellationJob = runner.scope.launch(Dispatchers.Main.immediate) { runner.cancelAfterTimeout() }
        }
    }

    suspend fun runSuspend(){

    }
}
