/*
 * Gson fills this reply, which carries a roomId and a gameDeepLink string alongside the status and
 * nested Message that the other responses here share.
 */
package app.lanravo.scene.games.list

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GetInviteFriendsDetailsResponse(
    @SerializedName("roomId")
    val roomId: String,
    @SerializedName("gameDeepLink")
    val gameDeepLink: String,
    @SerializedName("message")
    val message: Message,
    @SerializedName("status")
    val status: String
)
