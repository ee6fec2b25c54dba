/*
 * Holds one invite task decoded from JSON, keyed by capitalized names.
 */
package app.lanravo.scene.referral.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class InviteTaskEntity(
    @SerializedName("Completed")
    val completed: Boolean,
    @SerializedName("CompletedAt")
    val completedAt: String?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Reward")
    val reward: Long
)
