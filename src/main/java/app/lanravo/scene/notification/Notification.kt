/*
 * Gson model of one notification as received, with optional senders and selravo objects and three
 * mutable fields that have no @SerializedName and have defaults.
 */
package app.lanravo.scene.notification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
data class Notification(
    @SerializedName("notificationId")
    val notificationId: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("isRead")
    val isRead: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("sender")
    val senders: List<Sender>? = null,
    @SerializedName("selravo")
    val selravo: Selravo? = null,
    var date: Date? = null,
    var isMoengageInboxNotification: Boolean = false,
    var campaignId: String? = null,
)
