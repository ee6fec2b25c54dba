/*
 * Holds one invited user's record parsed by Gson, each property bound to its JSON key by
 * @SerializedName, with the user's state nested as InvitedUserStateEntity.
 */
package app.lanravo.scene.referral.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class InvitedDetailsEntity(
    @SerializedName("invitedID")
    val invitedId: Long,
    @SerializedName("invitedUserCreatedAt")
    val invitedUserCreatedAt: String,
    @SerializedName("invitedUserId")
    val invitedUserId: Long,
    @SerializedName("invitedUserImage")
    val invitedUserImage: String,
    @SerializedName("invitedUserName")
    val invitedUserName: String,
    @SerializedName("invitedUserPhone")
    val invitedUserPhone: String?,
    @SerializedName("invitedUserEmail")
    val invitedUserEmail: String?,
    @SerializedName("invitedUserState")
    val invitedUserState: InvitedUserStateEntity,
    @SerializedName("invitedUserStatus")
    val invitedUserStatus: Int
)
