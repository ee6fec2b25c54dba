/*
 * Contract for delayed work: timeouts go to DefaultDelay.invokeOnTimeout unless overridden, while
 * each implementer must define how a continuation resumes after a delay.
 */
package obfuscated

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi

@InternalCoroutinesApi
interface DelayScheduler {

    fun invokeOnTimeout(
        timeMillis: Long,
        block: Runnable,
        context: CoroutineContext
    ): DisposableHandle = DefaultDelay.invokeOnTimeout(timeMillis, block, context)

    fun scheduleResumeAfterDelay(
        timeMillis: Long,
        continuation: CancellableContinuation<Unit>
    )

}
