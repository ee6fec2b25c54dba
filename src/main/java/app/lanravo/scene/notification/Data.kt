/*
 * Gson model for the data block of a notification reply, holding a mutable notification list and a
 * cached id.
 */
package app.lanravo.scene.notification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("finalArray")
    var finalDataList: MutableList<Notification>? = ArrayList(),
    @SerializedName("cachedId")
    val cachedId: String
)
