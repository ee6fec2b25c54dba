/*
 * Gson-mapped referral status payload holding the invited entries, a message, a status string and
 * a numeric user id.
 */
package app.lanravo.scene.referral.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys fix the JSON field names, so renaming these properties does not change
 * the mapping.
 */
@Keep
data class ReferralStatusEntity(
    @SerializedName("invitedDetails")
    val invitedDetails: List<InvitedDetailsEntity>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("userId")
    val userId: Long
)
