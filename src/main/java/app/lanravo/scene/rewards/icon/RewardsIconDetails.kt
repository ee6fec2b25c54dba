/*
 * Holds the rewards icon's settings and picks the milestone type from milestoneID and the
 * placeholder's current step.
 */
package app.lanravo.scene.rewards.icon

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import obfuscated.MilestoneType

@Keep
data class RewardsIconDetails(
    val snackText: String,
    val nextReward: Int,
    val currentRewardAmount: Int,
    val remainingBalance: Int,
    val featureEnabled: Boolean,
    @SerializedName("milestoneID")
    val milestoneId: Int,
    val placeholder: RewardPlaceholder?,
) {
    enum class LoadingState { Loading, Complete }

    /**
     * Outside the constructor, so equals, hashCode and copy ignore it; reading it before
     * assignment throws.
     */
    lateinit var loadingState: LoadingState

    /**
     * Returns the first entry whose id and step both match; with a null placeholder the step is
     * compared to null; no match gives Milestone_Unknown.
     */
    fun getMilestoneTypeForCurrentId(): MilestoneType {
        return MilestoneType.values().find { rewardType ->
            rewardType.milestoneId == milestoneId && rewardType.milestoneStep == placeholder?.currentStep
        } ?: MilestoneType.Milestone_Unknown
    }
}
