/*
 * Gson form of a referral link, read from JSON key link.
 */
package app.lanravo.scene.referral.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReferralLinkEntity(
    @SerializedName("link")
    val link: String
)
