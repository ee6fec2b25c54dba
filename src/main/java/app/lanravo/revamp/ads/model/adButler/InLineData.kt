/*
 * Models one inline ad entry that Gson fills from JSON, with its trackers, extensions and
 * creatives.
 */
package app.lanravo.revamp.ads.model.adButler

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InLineData(

    @SerializedName("ad_system")
    val adSystem: String,

    @SerializedName("ad_title")
    val adTitle: String,

    @SerializedName("error")
    val errorTracker: String,

    @SerializedName(value = "impression", alternate = ["impresssion"])
    val impressionTrackerObject: TrackingData,

    @SerializedName("extension")
    val extensionData: List<ExtensionData>,

    @SerializedName("creatives")
    val creatives: List<Creatives>

) {
    /**
     * Shortcut to the URL of the impression object, which Gson reads from the impression key or
     * its alternate spelling.
     */
    val impressionTracker: String?
        get() = impressionTrackerObject.url
}
