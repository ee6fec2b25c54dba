/*
 * Parcelable record of one invited user: ids, creation time, image, name, optional phone and
 * email, and state.
 */
package app.lanravo.scene.referral.data.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

/**
 * Only isWhatsapp is mutable, and it defaults to false.
 */
@Keep
@Parcelize
data class InvitedDetails(
    val invitedId: Long,
    val invitedUserCreatedAt: String,
    val invitedUserId: Long,
    val invitedUserImage: String,
    val invitedUserName: String,
    val invitedUserPhone: String?,
    val invitedUserEmail: String?,
    val invitedUserState: InvitedUserState,
    val invitedUserStatus: Int,
    var isWhatsapp: Boolean = false
) : Parcelable
