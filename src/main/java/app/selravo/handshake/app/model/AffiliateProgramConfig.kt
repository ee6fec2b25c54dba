/*
 * Holds a redirection URL and an integer commission, which default to an empty string and zero.
 */
package app.selravo.handshake.app.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads JSON keys named exactly like the properties.
 */
data class AffiliateProgramConfig(
    @SerializedName("redirectionUrl")
    val redirectionUrl: String = "",
    @SerializedName("commission")
    val commission: Int = 0
)
