/*
 * Holds a suspend producer block and passes context, capacity and overflow policy to BufferedFlow;
 * toString puts the block before the parent's text.
 */
package obfuscated

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

open class BlockFlow<T>(
    @JvmField val block: (suspend FlowProducerScope<T>.() -> Unit),
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : BufferedFlow<T>(context, capacity, onBufferOverflow) {

    final override fun toString(): String = "block[$block] -> ${super.toString()}"
}
