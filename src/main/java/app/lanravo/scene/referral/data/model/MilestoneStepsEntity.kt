/*
 * Gson form of the two milestone tasks, read from JSON keys "1" and "2".
 */
package app.lanravo.scene.referral.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MilestoneStepsEntity(
    @SerializedName("1")
    val task1: MilestoneTaskEntity,
    @SerializedName("2")
    val task2: MilestoneTaskEntity)
