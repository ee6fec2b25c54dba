/*
 * Suspending lambda that forwards a channel state's last-message flow into a collector.
 */
package obfuscated

import io.getstream.chat.android.client.models.Message
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll

class SuspendFollowCoroutine : suspend (FlowCollector<Message>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Message>, state: Any?) {
        val lastMessage: StateFlow<Message> = (state as ChannelState).getLastMessage()
        // A StateFlow never completes, so this emits until the collector is cancelled.
        collector.emitAll(lastMessage)
    }
}
