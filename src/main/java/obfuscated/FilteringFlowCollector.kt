/*
 * Forwards only values that are TriggerEvent instances to the downstream collector; other values,
 * including null, are dropped.
 */
package obfuscated

import kotlinx.coroutines.flow.FlowCollector

class FilteringFlowCollector<T>(private val downstream: FlowCollector<TriggerEvent>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is TriggerEvent) {
            downstream.emit(value)
        }
    }
}
