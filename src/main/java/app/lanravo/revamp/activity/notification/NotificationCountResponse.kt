/*
 * Holds a status string and an Int count; Serializable lets it travel in Bundle extras.
 */
package app.lanravo.revamp.activity.notification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class NotificationCountResponse(
    @SerializedName("status") val status: String,
    @SerializedName("count") val count: Int,
) : Serializable
