/*
 * Carries a user id and a milestone id, serialized by Gson under the same names and made
 * Parcelable through @Parcelize.
 */
package app.lanravo.scene.referral.data.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class MilestoneConfigRequest(
    @SerializedName("userId") val userId:String,
    @SerializedName("milestoneId") val milestoneId:Int
):Parcelable
