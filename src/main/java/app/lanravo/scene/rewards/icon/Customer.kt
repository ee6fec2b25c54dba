/*
 * Maps the JSON key reward_points onto this customer's reward points node.
 */
package app.lanravo.scene.rewards.icon

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Customer(
    @SerializedName("reward_points")
    val rewardPoints: RewardPoints? = null
)
