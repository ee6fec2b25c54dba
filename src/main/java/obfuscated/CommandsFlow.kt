/*
 * Adapts a Config flow into a flow of command lists: collecting it collects upstream and emits
 * each config's commands through Collector.
 */
package obfuscated

import io.getstream.chat.android.client.models.Command
import io.getstream.chat.android.client.models.Config
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CommandsFlow(private val upstream: Flow<Config>) : Flow<List<Command>> {
  override suspend fun collect(collector: FlowCollector<List<Command>>) {
    upstream.collect(Collector<List<Command>>(collector))
  }
}
