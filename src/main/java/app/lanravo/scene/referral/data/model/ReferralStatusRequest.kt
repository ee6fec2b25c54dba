/*
 * Request body that asks for referral status for one user and one tab, both sent as strings.
 */
package app.lanravo.scene.referral.data.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class ReferralStatusRequest(
    @SerializedName("userID")
    val userId: String,
    @SerializedName("tab")
    val tab: String,
) : Parcelable
