/*
 * Gson model of a score-update reply, with both message and status declared non-null.
 */
package app.lanravo.scene.games.list

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UpdateScoreResponse(
    @SerializedName("message")
    val message: Message,

    @SerializedName("status")
    val status: String
)
