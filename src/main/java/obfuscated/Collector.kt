package obfuscated

import io.getstream.chat.android.client.models.Command
import io.getstream.chat.android.client.models.Config
import kotlinx.coroutines.flow.FlowCollector

class Collector<T>(private val downstream: FlowCollector<List<Command>>) : FlowCollector<Config> {
  // forwards only the commands of each emitted config
  override suspend fun emit(value: Config) {
    // Empty command lists are forwarded as well.
    downstream.emit(value.commands)
  }
}
