/*
 * Defines a coroutine context element, keyed by its own companion, that carries an interceptor for
 * CoroutinesRoom to reuse.
 */
package androidx.room

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

class TransactionElement : CoroutineContext.Element {
    /**
     * Reading this before it is assigned throws.
     */
    lateinit var continuationInterceptor: ContinuationInterceptor

    companion object Key : CoroutineContext.Key<TransactionElement>

    override val key: CoroutineContext.Key<TransactionElement>
        get() = TransactionElement
}
