/*
 * Gson models for contact sync: Contact maps name, phoneNo and email by SerializedName, and
 * ContactResponse holds a nullable success flag and a message that defaults to empty when built in
 * Kotlin.
 */
package app.selravo.onboarding.contact

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

class OnboardingContactModels {

    @Keep
    data class Contact(
        @SerializedName("name")
        val name: String?,
        @SerializedName("phoneNo")
        val phoneNo: String,
        @SerializedName("email")
        val email: String
    )

    @Keep
    data class ContactResponse(
        @SerializedName("success")
        val success: Boolean?,
        @SerializedName("message")
        val message: String? = ""
    )
}
