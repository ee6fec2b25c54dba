/*
 * Base for dispatchers that serve as a context's continuation interceptor. Subclasses supply
 * dispatch, and interceptContinuation wraps every continuation in a DispatchedContinuation bound
 * to this dispatcher. The dispatcher is found under ContinuationInterceptor.Key and under any
 * ContextKey whose base key is its own key.
 */
package obfuscated

import kotlin.ExperimentalStdlibApi

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi

public abstract class CoroutineDispatcher :
    AbstractContextElement(ContinuationInterceptor.Key), ContinuationInterceptor {
    /**
     * Subclasses run block by their own policy; dispatchInternal forwards here unless it is
     * overridden.
     */
    public abstract fun dispatch(context: CoroutineContext2, block: Runnable)

    @InternalCoroutinesApi
    public open fun dispatchInternal(context: CoroutineContext2, block: Runnable) {
        dispatch(context, block)
    }

    /**
     * Only UnconfinedDispatcher answers false, unless a subclass overrides this.
     */
    public open fun isDispatchNeeded(context: CoroutineContext2): Boolean = this !is UnconfinedDispatcher

    @ExperimentalCoroutinesApi
    public open fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        // The value is checked before this dispatcher is wrapped in a LimitedDispatcher.
        CoroutinePolicyKt.checkParallelism(parallelism)
        return LimitedDispatcher(this, parallelism)
    }

    public final override fun <E : Element2> get(key: Key2<E>): E? {
        if (key is ContextKey<*, *>) {
            val ownKey = this.key
            // The key matches this element directly or through its base key
            if (ownKey === key || key.baseKey === ownKey) {
                @Suppress("UNCHECKED_CAST")
                return key.safeCast(this) as? E
            }
        } else if (ContinuationInterceptor.Key === key) {
            @Suppress("UNCHECKED_CAST")
            return this as E
        }
        return null
    }

    /**
     * Mirrors get: a key that get would resolve leaves EmptyContext, and any other key leaves this
     * element unchanged.
     */
    public final override fun minusKey(key: Key2<*>): CoroutineContext2 {
        if (key is ContextKey<*, *>) {
            val ownKey = this.key
            if ((ownKey === key || key.baseKey === ownKey) && key.safeCast(this) != null) {
                return EmptyContext
            }
        } else if (ContinuationInterceptor.Key === key) {
            return EmptyContext
        }
        return this
    }

    public final override fun <T> interceptContinuation(continuation: Continuation2<T>): Continuation2<T> =
        DispatchedContinuation(this, continuation)

    /**
     * Expects a continuation made by interceptContinuation; any other type fails the cast with
     * ClassCastException.
     */
    public final override fun releaseInterceptedContinuation(continuation: Continuation2<*>) {
        (continuation as DispatchedContinuation<*>).release()
    }

    /**
     * Joins the simple class name and the identity hash in hex with an @.
     */
    public override fun toString(): String =
        "${javaClass.simpleName}@${CoroutineHelpers.identityHashHex(this)}"

    @ExperimentalStdlibApi
    public companion object Key : ContextKey<ContinuationInterceptor, CoroutineDispatcher>(
        ContinuationInterceptor.Key,
        { it as? CoroutineDispatcher }
    )
}
