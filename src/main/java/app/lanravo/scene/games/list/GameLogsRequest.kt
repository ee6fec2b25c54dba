/*
 * Carries a game URL and a room detail string under fixed JSON keys.
 */
package app.lanravo.scene.games.list

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GameLogsRequest(
    @SerializedName("gameUrl") val gameUrl: String,
    @SerializedName("roomDetail") val roomDetail: String
)
