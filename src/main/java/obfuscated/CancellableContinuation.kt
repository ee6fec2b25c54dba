/*
 * Declares a continuation that can also be cancelled: beyond normal resumption it offers attempted
 * resumes with a value or an exception, cancellation handlers and a cancel call that takes an
 * optional cause.
 */
package obfuscated

import kotlin.coroutines.Continuation
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi

public interface CancellableContinuation<in T> : Continuation<T> {

    @InternalCoroutinesApi
    public fun tryResume(value: T, idempotent: Any?): Any?

    @InternalCoroutinesApi
    public fun tryResume(value: T, idempotent: Any?, onCancellation: ((cause:
            Throwable) -> Unit)?): Any?

    @InternalCoroutinesApi
    public fun initCancellability()

    @InternalCoroutinesApi
    public fun tryResumeWithException(exception: Throwable): Any?

    public fun invokeOnCancellation(handler: (cause: Throwable?) -> Unit)

    @ExperimentalCoroutinesApi
    public fun u(handle: r71)

    /**
     * A null cause is the default, so cancel() needs no argument.
     */
    public fun cancel(cause: Throwable? = null): Boolean
}
