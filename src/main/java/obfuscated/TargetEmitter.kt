/*
 * Emits values into a TimedCoroutine target on the given context combined with the immediate main
 * dispatcher. runSuspend is called before each offer.
 */
package obfuscated

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TargetEmitter<T>(

    private var target: TimedCoroutine<T>,

    context: CoroutineContext
) : Emitter<T> {
    private val cancelScope = context + Dispatchers.Main.immediate

    override suspend fun emit(value: T) {
        withContext(cancelScope) {
            target.runSuspend()
            target.offer(value)
        }
    }
}
