/*
 * Holds a room's id, user, player limits, wait and rounds, with cta and text defaulting to fixed
 * strings.
 */
package app.lanravo.scene.games.list

import androidx.annotation.Keep

@Keep
data class GameZopRoomDetails(
    val roomId: String,
    val user: GameZopUser,
    val maxPlayers: Int,
    val minPlayers: Int,
    val maxWait: Int,
    val rounds: Int,
    val cta: String = "BRIDGE.postMessage",
    val text: String = "go_home"
)
