/*
 * Gson serializes this request body; playersCount and timeOut go out as JSON numbers beside the
 * gameCode string.
 */
package app.lanravo.scene.games.list

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GetInviteFriendsDetailsRequest(
    @SerializedName("gameCode")
    val gameCode: String,
    @SerializedName("playersCount")
    val playersCount: Int,
    @SerializedName("timeOut")
    val timeOut: Int
)
