/*
 * Maps a flow of ChannelData to a flow of each item's ownCapabilities set: collecting it collects
 * upstream through a wrapper that forwards each mapped set downstream.
 */
package obfuscated

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredSetFlow(
    private val upstream: Flow<ChannelData>
) : Flow<Set<String>> {
    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        upstream.collect(SetCollectorWrapper(collector))
    }

    private class SetCollectorWrapper<T>(
        private val collector: FlowCollector<Set<String>>
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // This runtime cast throws ClassCastException for any upstream value that is not
            // ChannelData.
            value as ChannelData
            val downstream = collector
            val mapped = value.ownCapabilities
            downstream.emit(mapped)
        }
    }
}
