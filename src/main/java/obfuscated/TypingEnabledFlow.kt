/*
 * Wraps a flow of string sets so that each set emitted becomes true when it contains
 * "send-typing-events" and false when it does not.
 */
package obfuscated

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TypingEnabledFlow(private val upstream: Flow<Set<String>>) :
    Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(TypingEnabledCollector(collector))
    }

    /**
     * Forwards one Boolean for each upstream set, without filtering or deduplicating.
     */
    private class TypingEnabledCollector(private val collector: FlowCollector<Boolean>) :
        FlowCollector<Set<String>> {
        override suspend fun emit(value: Set<String>) {
            collector.emit(value.contains("send-typing-events"))
        }
    }
}
