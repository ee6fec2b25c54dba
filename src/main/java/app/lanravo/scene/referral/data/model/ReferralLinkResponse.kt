/*
 * Wraps one referral link string as a Parcelable so it can be passed between Android components.
 */
package app.lanravo.scene.referral.data.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class ReferralLinkResponse(val link: String) :
    Parcelable
