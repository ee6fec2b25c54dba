package obfuscated

import app.lanravo.scene.friends.gameinvitedialog.FriendsGameNotificationModels.MatchResultEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Hands a game's match result to the open one-to-one chat (stood nowhere; written from its callers): emits it on
 * EmitBridge, which the chat screen's observeMatchResults collects.
 */
class SendMatchResultCoroutine(private val event: MatchResultEvent) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        EmitBridge.emit(event)
    }
}
