/*
 * Passes the given game notification event on to EmitBridge.emit.
 */
package obfuscated

import app.lanravo.scene.friends.gameinvitedialog.FriendsGameNotificationModels

suspend fun sendGameNotification(event: FriendsGameNotificationModels.GameNotification) {
    EmitBridge.emit(event)
}
