/*
 * Holds the same four fields as InviteTaskEntity, made Parcelable by @Parcelize so it fits in a
 * Bundle.
 */
package app.lanravo.scene.referral.data.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class InviteTaskModel(
    val completed: Boolean,
    val completedAt: String?,
    val name: String?,
    val reward: Long
) : Parcelable
