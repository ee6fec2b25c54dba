/*
 * Holds a logs reply whose message and status are both nullable.
 */
package app.lanravo.scene.games.list

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GameLogsResponse(
    @SerializedName("message") val message: Message?,
    @SerializedName("status") val status: String?
)
