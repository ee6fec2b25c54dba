/*
 * Gson serializes this request body, which pairs a userId string with a gameCode string.
 */
package app.lanravo.scene.games.list

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GetRecentlyPlayedUsersRequest(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("gameCode")
    val gameCode: String
)
