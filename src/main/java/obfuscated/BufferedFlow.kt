/*
 * Base for flows that carry a context, a buffer capacity and an overflow strategy. fuse merges
 * newly requested settings into these and passes the result to the subclass's
 * withContextAndCapacity, or returns the same instance when nothing changes. collect hands
 * runInScope an EmitAllLambda built from the collector and this flow.
 */
package obfuscated

import kotlin.jvm.JvmField
import kotlinx.coroutines.InternalCoroutinesApi

@InternalCoroutinesApi public abstract class BufferedFlow<T>(
    @JvmField public val context: CoroutineContext,
    @JvmField public val capacity: Int,
    @JvmField public val onBufferOverflow: BufferOverflow,
) : FusibleFlow<T> {
    public abstract suspend fun collectTo(scope: ProducerScope<in T>)

    public abstract fun withContextAndCapacity(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow,
    ): BufferedFlow<T>

    public open fun channelOrNull(): Flow<T>? = null

    public override suspend fun collect(collector: FlowCollector<T>) {
        runInScope(EmitAllLambda(collector, this))
    }

    final override fun fuse(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow,
    ): Flow<T> {
        val newOverflow: BufferOverflow
        // A SUSPEND request keeps the current overflow strategy and adds the two capacities, e.g.
        // 2 and 3 give 5. A sum that overflows to a negative value is clamped to Int.MAX_VALUE.
        val newSize =
            if (onBufferOverflow == BufferOverflow.SUSPEND) {
                val existing = this.capacity
                newOverflow = this.onBufferOverflow
                // -3 and -2 are marker capacities that give way to the other value
                when {
                    existing == -3 -> capacity
                    capacity == -3 -> existing
                    existing == -2 -> capacity
                    capacity == -2 -> existing
                    else -> (existing + capacity).let { if (it < 0) Int.MAX_VALUE else it }
                }
            } else {
                // Any other strategy replaces both the strategy and the capacity outright.
                newOverflow = onBufferOverflow
                capacity
            }
        val nextContext = context + this.context
        // Returning this when nothing changed avoids building an identical flow.
        return if (nextContext == this.context && newSize == this.capacity && newOverflow == this.onBufferOverflow) {
            this
        } else {
            withContextAndCapacity(nextContext, newSize, newOverflow)
        }
    }

    /**
     * Default settings are left out, so a flow with capacity 64 and nothing else set prints as
     * Name[capacity=64].
     */
    public override fun toString(): String =
        buildList {
            if (this@BufferedFlow.context != EmptyCoroutineContext) add("context=" + this@BufferedFlow.context)
            if (this@BufferedFlow.capacity != -3) add("capacity=" + this@BufferedFlow.capacity)
            if (this@BufferedFlow.onBufferOverflow != BufferOverflow.SUSPEND) {
                add("onBufferOverflow=" + this@BufferedFlow.onBufferOverflow)
            }
        }.joinToString(", ", prefix = this@BufferedFlow.javaClass.simpleName + '[', postfix = "]")
}
