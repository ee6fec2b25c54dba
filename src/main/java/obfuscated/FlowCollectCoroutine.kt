/*
 * Forwards every value of channelState.draft to the collector, suspending until that flow
 * completes.
 */
package obfuscated

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FlowCollectCoroutine {
    suspend operator fun invoke(collector: FlowCollector<Any?>, channelState: ChannelStateHolder) {
        collector.emitAll(channelState.draft)
    }
}
