/*
 * A TriggerEvent flow built by collecting the upstream through FilteringFlowCollector, which drops
 * every other value.
 */
package obfuscated

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredFlow(private val upstream: Flow<Any?>) : Flow<TriggerEvent> {
    override suspend fun collect(collector: FlowCollector<TriggerEvent>) {
        upstream.collect(FilteringFlowCollector<Any?>(collector))
    }
}
