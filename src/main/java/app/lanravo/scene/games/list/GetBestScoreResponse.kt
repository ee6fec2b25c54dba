/*
 * Gson maps a best-score reply onto this class, with the score kept as a string beside a status
 * and a nested Message.
 */
package app.lanravo.scene.games.list

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GetBestScoreResponse(
    @SerializedName("bestScore")
    val bestScore: String,
    @SerializedName("message")
    val message: Message,
    @SerializedName("status")
    val status: String
)
