/*
 * A source whose values pass through a suspending transform before reaching a TransformTarget.
 */
package obfuscated

import kotlinx.coroutines.InternalCoroutinesApi

interface TransformableFlow<Q> {
    @InternalCoroutinesApi
    fun <R> collectWithTransform(collector: TransformTarget<R>, transform: TwoArgFunction<Q, Continuation<R>, Any?>)
}
