/*
 * Turns a flow of channel data into a flow of each channel's own capabilities set. Each collection
 * collects upstream again through an inner collector, which casts every value to ChannelData
 * before passing the set on.
 */
package obfuscated

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StringSetFlow2(
    val upstream: Flow<ChannelData>
) : Flow<Set<String>> {
    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        upstream.collect(StringSetCollector2(collector))
    }

    class StringSetCollector2<T>(
        val downstream: FlowCollector<Set<String>>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            downstream.emit((value as ChannelData).ownCapabilities)
        }
    }
}
