package app.lanravo.scene.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * "via" defaults to "In Contacts"; a null email is left out by Gson's default settings.
 */
@Keep
data class ContactItemRequest(
    @SerializedName("contactId") val contactId: String,
    @SerializedName("name") val name: String,
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("via") val via: String = "In Contacts",
    @SerializedName("email") val email: String? = null
)
