/*
 * Gson request body pairing a game code with a user id, kept intact by @Keep.
 */
package app.lanravo.scene.games.list

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetBestScoreRequest(
    @SerializedName("gameCode")
    val gameCode: String,
    @SerializedName("userId")
    val userId: String,
)
