/*
 * Runs a suspending block under a time limit and returns null when that limit fires.
 * withTimeoutOrNull suspends the caller into a TimeoutCoroutine. runTimedCoroutine schedules the
 * timeout on the dispatcher, links the schedule's handle to completion, and then calls the block
 * with the coroutine as both its scope and its continuation. If the block finishes without
 * suspending, the result is settled at once; otherwise the caller stays suspended.
 */
package obfuscated

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.TimeoutCancellationException

object TimeoutUtils {
    suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: Function2<CoroutineScope, Continuation2<T>, Any?>): T? {
        // A zero or negative limit returns null without running the block.
        if (timeMillis <= 0L) return null
        var coroutine: TimeoutCoroutine<T?, T>? = null
        try {
            return suspendCoroutineUninterceptedOrReturn { uCont ->
                val timeoutCoroutine = TimeoutCoroutine<T?, T>(timeMillis, uCont)
                // This is kept so the catch can tell this call's own timeout apart from one raised
                // by an enclosing timeout.
                coroutine = timeoutCoroutine
                runTimedCoroutine(timeoutCoroutine, block)
            }
        } catch (e: TimeoutCancellationException) {
            // Return null if it's our exception, otherwise propagate it upstream
            if (e.coroutine === coroutine) {
                return null
            }
            throw e
        }
    }

    private fun <U, T : U> runTimedCoroutine(
        coroutine: TimeoutCoroutine<U, T>,
        block: Function2<CoroutineScope, Continuation2<T>, Any?>
    ): Any? {
        val handle = coroutine.continuation.context.continuationDispatcher.invokeOnTimeout(coroutine.timeMillis, coroutine, coroutine.context)

        // The timeout handle is tied to the coroutine's completion through CompletionDisposer.
        coroutine.invokeOnCompletion(CompletionDisposer(handle))

        val state = try {
            block(coroutine, coroutine)
        } catch (e: Throwable) {
            // A synchronous throw is wrapped so that it follows the same completion path as a
            // normal result.
            CompletedExceptionally(e)
        }

        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED

        if (state !== suspended) {
            @Suppress("UNCHECKED_CAST")
            when (val result = coroutine.afterCompletion(state)) {
                // NO_RESULT means completion is still pending, so the caller stays suspended.
                Outcome.NO_RESULT -> return suspended
                is CompletedExceptionally -> {
                    val cause = result.cause

                    // Our own timeout: hand back the block's result or rethrow its failure
                    if (cause is TimeoutCancellationException && cause.coroutine === coroutine)
                        when (state) {
                            is CompletedExceptionally -> throw state.cause
                            else -> return state
                        }

                    throw cause
                }
                else -> return Outcome.unboxState(result)
            }
        }

        return suspended
    }
}
