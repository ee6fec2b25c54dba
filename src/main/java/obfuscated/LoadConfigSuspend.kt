/*
 * Casts the incoming value to ChannelState and emits every item of its config flow into the
 * collector.
 */
package obfuscated

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class LoadConfigSuspend() {
    suspend fun invoke(
        collector: FlowCollector<Any?>,
        value: Any?
    ) {
        collector.emitAll((value as ChannelState).getConfig())
    }
}
