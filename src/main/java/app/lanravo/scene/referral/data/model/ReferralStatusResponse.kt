/*
 * Parcelable form of the referral status with the same four fields, holding InvitedDetails items
 * rather than InvitedDetailsEntity items.
 */
package app.lanravo.scene.referral.data.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class ReferralStatusResponse(
    val invitedDetails: List<InvitedDetails>,
    val message: String,
    val status: String,
    val userId: Long
) : Parcelable
