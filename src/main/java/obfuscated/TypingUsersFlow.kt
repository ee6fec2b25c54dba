/*
 * Turns each upstream typing event into its user list. Collecting this flow collects upstream
 * through a wrapper that emits only the users.
 */
package obfuscated

import io.getstream.chat.android.client.models.TypingEvent
import io.getstream.chat.android.client.models.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that converts [TypingEvent] -> [`List<User>`].
 */
internal class TypingUsersFlow(
    private val upstream: Flow<TypingEvent>,
) : Flow<List<User>> {

    override suspend fun collect(collector: FlowCollector<List<User>>) {
        upstream.collect(TypingUsersCollector(collector))
    }

    private class TypingUsersCollector(
        private val collector: FlowCollector<List<User>>,
    ) : FlowCollector<TypingEvent> {
        override suspend fun emit(value: TypingEvent) {
            // Destructuring takes the event's second component, so this relies on TypingEvent's
            // component order.
            val (_, typingUsers) = value
            collector.emit(typingUsers)
        }
    }
}
