/*
 * Gson form of an uninvited contact; name and phone map to identically named JSON keys.
 */
package app.lanravo.scene.referral.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NotInvitedContactEntity(
    @SerializedName("contactName")
    val contactName: String,
    @SerializedName("contactPhone")
    val contactPhone: String
)
