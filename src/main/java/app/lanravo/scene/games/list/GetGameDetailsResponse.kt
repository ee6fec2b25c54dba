/*
 * Gson fills this reply with a roomId string, a status string and the shared nested Message type.
 */
package app.lanravo.scene.games.list

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GetGameDetailsResponse(
    @SerializedName("roomId")
    val roomId: String,
    @SerializedName("message")
    val message: Message,
    @SerializedName("status")
    val status: String
)
