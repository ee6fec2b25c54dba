/*
 * Maps each Config to its maxMessageLength and emits that Int to the downstream collector.
 */
package obfuscated

import io.getstream.chat.android.client.models.Config
import kotlinx.coroutines.flow.FlowCollector

class MaxMessageLengthCollector(
    private val downstream: FlowCollector<Int>,
) : FlowCollector<Config> {
    override suspend fun emit(value: Config) {
        downstream.emit(value.maxMessageLength)
    }
}
