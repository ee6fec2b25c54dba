/*
 * Holds two tasks and a user id; @Parcelize generates its Parcelable read and write code.
 */
package app.lanravo.scene.referral.data.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class InvitedUserState(
    val task1: InviteTaskModel,
    val task2: InviteTaskModel,
    val userId: String
):Parcelable
