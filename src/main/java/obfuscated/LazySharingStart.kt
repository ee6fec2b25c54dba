/*
 * Emits one START command the first time the subscriber count becomes positive, then stays silent,
 * so sharing is never told to stop.
 */
package obfuscated

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

/**
 * Starts sharing when the first subscriber appears and never stops.
 */
public class LazySharingStart : FeedItemsSource {
    override fun fetchItems(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> = flow {
        // Lives inside the flow builder, so each collector of the returned flow gets its own
        // single START.
        var started = false
        subscriptionCount
            .collect { count ->
                if (count > 0 && !started) {
                    started = true
                    emit(SharingCommand.START)
                }
            }
    }

    override fun toString(): String = "SharingStarted.Lazily"
}
