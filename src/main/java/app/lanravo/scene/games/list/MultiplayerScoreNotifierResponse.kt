/*
 * Holds the single status string that Gson reads from a JSON reply.
 */
package app.lanravo.scene.games.list

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class MultiplayerScoreNotifierResponse(
    @SerializedName("status")
    val status: String
)
