/*
 * Gson maps one game-state payload into this class: leaderboard identity, metadata, score, code,
 * state, event, players and match id. @Keep preserves the field names that reflection relies on.
 */
package app.lanravo.scene.games.play

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GameStateData(
    @SerializedName("leaderboard")
    val leaderboard: Leaderboard,
    @SerializedName("metadata")
    val metadata: Metadata,
    @SerializedName("score")
    val score: String,
    @SerializedName("gameCode")
    val gameCode: String,
    @SerializedName("state")
    val state: String = "",
    @SerializedName("event")
    val event: String? = "",
    @SerializedName("players")
    val players: ArrayList<Player>?,
    @SerializedName("matchId")
    val matchId: String? = ""
) {
    /**
     * Takes the first non-null value in the order best, highScore, highscore, data.bestScore, then
     * the top-level score. For example, with only highscore "40" present, the result is "40".
     */
    val bestScore: String
        get() = metadata.best ?: metadata.highScore ?: metadata.highscore ?: metadata.data?.bestScore
        ?: score
}
