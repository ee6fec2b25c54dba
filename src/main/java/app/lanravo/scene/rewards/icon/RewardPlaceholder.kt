/*
 * Reward progress counters; the JSON key videostotal fills videosTotal, and the other fields keep
 * their own names.
 */
package app.lanravo.scene.rewards.icon

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RewardPlaceholder(
    val amount: Int,
    val currentStep: Int,
    val invitesLeft: Int,
    val days: Int,
    @SerializedName("videostotal")
    val videosTotal: Int,
    val viewed: Int
)
