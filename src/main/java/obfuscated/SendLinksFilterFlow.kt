/*
 * Turns a flow of string sets into a flow of booleans by wrapping the downstream collector. Every
 * collect call starts a new upstream collection, and each upstream value becomes exactly one
 * emission.
 */
package obfuscated

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that emits whether each upstream set contains "send-links".
 */
internal class SendLinksFilterFlow(val upstream: Flow<Set<String>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SendLinksCollector(collector))
    }

    class SendLinksCollector<T>(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The unchecked cast throws ClassCastException if an emitted value is not a Set.
            val hasSendLinksAbility = (value as Set<String>).contains(
                "send-links"
            )

            collector.emit(hasSendLinksAbility)
        }
    }
}
