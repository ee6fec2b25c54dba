package app.selravo.onboarding.contact.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Contact details collected during onboarding.
 *
 * @param email The user's email ID.
 * @param name The user's name.
 * @param phoneNo The user's phone number.
 */
@Keep
@Parcelize
data class ContactInfo(
    @SerializedName("email")
    val email: String = "",
    @SerializedName("name")
    val name: String,
    @SerializedName("phoneNo")
    val phoneNo: String
) : Parcelable
