/*
 * Gson reads a milestone configuration from same-named JSON keys, nesting its steps as
 * MilestoneStepsEntity.
 */
package app.lanravo.scene.referral.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * userId is a Long here but a String in MilestoneConfigRequest.
 */
@Keep
data class MilestoneConfigEntity(
    @SerializedName("message")
    val message: String,
    @SerializedName("milestoneId")
    val milestoneId: Int,
    @SerializedName("status")
    val status: String,
    @SerializedName("steps")
    val steps: MilestoneStepsEntity,
    @SerializedName("totalAmount")
    val totalAmount: Long,
    @SerializedName("userId")
    val userId: Long
)
