package obfuscated

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper that filters out empty collections before passing to the downstream collector.
 */
class NonEmptyCollectionFlow<T>(private val upstreamCollector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Throws ClassCastException unless every value is a Collection; empty ones are dropped and
        // others pass through unchanged.
        val collection = value as Collection<*>
        if (!collection.isEmpty()) {
            upstreamCollector.emit(value)
        }
    }
}
