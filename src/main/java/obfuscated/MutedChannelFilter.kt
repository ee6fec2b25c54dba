/*
 * Turns any upstream into a stream of Booleans by wrapping the downstream in a
 * MutedChannelCollector, which awaits the chat state afresh for each upstream value.
 */
package obfuscated

internal class MutedChannelFilter(
    private val upstream: SuspendCollector<*>,
    private val channelProvider: ChannelQuery
) : SuspendCollector<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MutedChannelCollector(collector, channelProvider))
    }
}
