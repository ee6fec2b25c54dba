/*
 * Gson model of a reply that lists users alongside a play count, with an optional status, message
 * and user list.
 */
package app.lanravo.scene.games.list

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RecentlyPlayedUsersResponse(

    @SerializedName("message")
    val message: Message?,

    @SerializedName("status")
    val status: String?,

    @SerializedName("totalPlays")
    val totalPlays: Int,

    @SerializedName("usersList")
    val usersList: List<RecentUserItemResponse>?
)
