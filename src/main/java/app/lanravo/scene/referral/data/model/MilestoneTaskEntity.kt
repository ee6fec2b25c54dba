/*
 * Gson form of a milestone step, reading its name from the JSON key step_name.
 */
package app.lanravo.scene.referral.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MilestoneTaskEntity(
    @SerializedName("reward")
    val reward: Long,
    @SerializedName("step_name")
    val stepName: String)
