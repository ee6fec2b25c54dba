/*
 * Casts the untyped state argument to ChannelState and passes its getConfig() result, together
 * with the collector, to FlowUtils.emitAll.
 */
package obfuscated

import io.getstream.chat.android.client.models.Config

class ConfigFetchCoroutine : suspend (FlowCollector<Config>, Any?) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<Config>, state: Any?) {
        FlowUtils.emitAll(collector, (state as ChannelState).getConfig())
    }
}
