/*
 * Parcelable pair of milestone tasks, holding exactly the first and second step.
 */
package app.lanravo.scene.referral.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class MilestoneSteps(
    val task1: MilestoneTask,
    val task2: MilestoneTask
) : Parcelable
