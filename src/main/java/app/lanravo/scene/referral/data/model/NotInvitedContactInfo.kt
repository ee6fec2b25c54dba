/*
 * Parcelable uninvited contact, holding the same name and phone fields as its Gson form.
 */
package app.lanravo.scene.referral.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class NotInvitedContactInfo(
    val contactName: String,
    val contactPhone: String
) : Parcelable
