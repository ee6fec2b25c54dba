/*
 * Gson serializes this request body, which reports a match's scores as a list of Player objects
 * together with the game code, game state, match id and room id.
 */
package app.lanravo.scene.games.list

import androidx.annotation.Keep

import app.lanravo.scene.games.play.Player

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Kotlin callers may omit isMultiplayer and get true, and Gson still writes that field because it
 * serializes the stored field values.
 */
@Keep
data class MultiplayerScoreNotifierRequest(
    @SerializedName("gameCode")
    val gameCode: String,
    @SerializedName("gameState")
    val gameState: String,
    @SerializedName("matchId")
    val matchId: String,
    @SerializedName("roomId")
    val roomId: String,
    @SerializedName("scores")
    val scores: ArrayList<Player>,
    @SerializedName("isMultiplayer")
    val isMultiplayer: Boolean = true
)
