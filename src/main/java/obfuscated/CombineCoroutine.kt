/*
 * Re-emits every value of the channel state's draft flow into the given collector, suspending
 * until that flow completes.
 */
package obfuscated

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class CombineCoroutine() {

    suspend operator fun invoke(collector: FlowCollector<ChannelData>, channelState: ChannelState) {
        val flow = channelState.draft
        collector.emitAll(flow)
    }
}
