/*
 * Gson model of a notification reply: status and message strings, a lastToken, and an optional
 * Data block that holds the list.
 */
package app.lanravo.scene.notification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NotificationResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("lastToken")
    val lastToken: String,
    @SerializedName("data")
    val data: Data? = null
)
