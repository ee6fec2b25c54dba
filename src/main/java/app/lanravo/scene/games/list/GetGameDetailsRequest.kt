/*
 * Gson serializes this request body, which pairs a game code with an integer maxPlayer limit.
 */
package app.lanravo.scene.games.list

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GetGameDetailsRequest(
    @SerializedName("gameCode")
    val gameCode: String,
    @SerializedName("maxPlayer")
    val maxPlayer: Int
)
