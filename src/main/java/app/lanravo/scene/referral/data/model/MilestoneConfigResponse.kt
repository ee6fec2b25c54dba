/*
 * Parcelable milestone configuration holding its status, message, two reward steps and the user's
 * total amount.
 */
package app.lanravo.scene.referral.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class MilestoneConfigResponse(
    val message: String,
    val milestoneId: Int,
    val status: String,
    val steps: MilestoneSteps,
    val totalAmount: Long,
    val userId: Long
) : Parcelable
