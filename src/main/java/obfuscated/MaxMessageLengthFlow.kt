/*
 * Turns a Config flow into a flow of maximum message lengths. Each collect wraps the caller's
 * collector and collects upstream, so no work starts before collection.
 */
package obfuscated

import io.getstream.chat.android.client.models.Config
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MaxMessageLengthFlow(
    private val upstream: Flow<Config>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(MaxMessageLengthCollector(collector))
    }
}
