/*
 * Parcelable milestone step pairing a step name with its Long reward.
 */
package app.lanravo.scene.referral.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class MilestoneTask(
    val reward: Long,
    val stepName: String) : Parcelable
