/*
 * Gson model for one milestone notification, mapping the JSON keys ID, totalAmount and userID onto
 * Kotlin property names, alongside the creation time and milestone ids.
 */
package app.lanravo.scene.rewards.onboardingmilestonepopup

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MilestoneNotificationResponse(
    @SerializedName("ID") val id: Long,
    @SerializedName("totalAmount") val amount: Long = 0,
    @SerializedName("userID") val userId: Long,
    val createdAt: String,
    val milestoneIds: List<Int>,
)
