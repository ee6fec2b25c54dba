/*
 * Suspends while collecting EmitBridge's state flow and passes each match-result event to a
 * callback until the calling coroutine is cancelled.
 */
package obfuscated

import app.lanravo.scene.friends.gameinvitedialog.FriendsGameNotificationModels.MatchResultEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

// Forwards every MatchResultEvent emitted by EmitBridge to the callback.
suspend fun CoroutineScope.observeMatchResults(onEventTriggered: (MatchResultEvent) -> Unit) {
    // collectLatest cancels a running handler when a newer value arrives, and ensureActive then
    // stops the handler before it calls the callback.
    EmitBridge.stateFlow
        .filter { it is MatchResultEvent }
        .collectLatest { matchResultEvent ->
            ensureActive()
            // This cast cannot fail, because the filter lets only MatchResultEvent values through.
            onEventTriggered(matchResultEvent as MatchResultEvent)
        }
}
