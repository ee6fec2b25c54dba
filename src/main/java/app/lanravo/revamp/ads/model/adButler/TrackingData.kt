/*
 * Gson-mapped pair of an event name and the url string given for that event.
 */
package app.lanravo.revamp.ads.model.adButler

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TrackingData(
    @SerializedName("event")
    val event:String,
    @SerializedName("url")
    val url:String
)
