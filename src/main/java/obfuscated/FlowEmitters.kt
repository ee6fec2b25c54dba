/*
 * Holds one shared reference to FlowCollector.emit, cast to a function taking collector, value and
 * continuation.
 */
package obfuscated

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

internal object FlowEmitters {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    public val emitFunction: Function3<FlowCollector<Any>, Any?, Continuation<Unit>, Any?> =
        FlowCollector<Any>::emit as Function3<FlowCollector<Any>, Any?, Continuation<Unit>, Any?>
}
