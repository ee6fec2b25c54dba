/*
 * Gson maps the numeric JSON keys "1" and "2" onto task1 and task2, and the capitalized "UserId"
 * onto userId.
 */
package app.lanravo.scene.referral.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class InvitedUserStateEntity(
    @SerializedName("1")
    val task1: InviteTaskEntity,
    @SerializedName("2")
    val task2: InviteTaskEntity,
    @SerializedName("UserId")
    val userId: String
)
