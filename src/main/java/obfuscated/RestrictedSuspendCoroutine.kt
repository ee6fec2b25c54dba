/*
 * Continuation base whose context is always RestrictedContinuationInterceptor. Construction fails
 * with IllegalArgumentException unless completion is null or has that exact instance as its
 * context.
 */
package obfuscated

abstract class RestrictedSuspendCoroutine(completion: Continuation<Any?>?) : BaseContinuation(completion) {
    init {
        require(completion == null || completion.context === RestrictedContinuationInterceptor) {
            "Coroutines with restricted suspension must have EmptyCoroutineContext"
        }
    }

    override val context: CoroutineContext get() = RestrictedContinuationInterceptor
}
