/*
 * Gson request body asking for one type of notification for a user, with a lastToken and an API
 * version.
 */
package app.lanravo.scene.notification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NotificationRequest(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("lastToken")
    val lastToken: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("apiVersion")
    val apiVersion: String
)
