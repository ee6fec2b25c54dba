/*
 * Declares select clauses: a block that receives a value from a flow, and a block run after a
 * timeout, each producing R.
 */
package obfuscated

import kotlinx.coroutines.ExperimentalCoroutinesApi

public interface SelectBuilder<in R> {

    public fun <Q> TransformableFlow<@UnsafeVariance Q>.onClause(block: suspend (Q) -> R)

    @ExperimentalCoroutinesApi
    public fun onTimeout(timeoutMillis: Long, block: suspend () -> R)
}
