/*
 * Describes one media file of an ad as read by Gson, with every field, width and height included,
 * kept as a raw string.
 */
package app.lanravo.revamp.ads.model.adButler

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MediaFilesData(

    @SerializedName("delivery")
    val delivery: String,

    @SerializedName("height")
    val height: String,

    @SerializedName("type")
    val type: String,

    @SerializedName("value")
    val value: String,

    @SerializedName("width")
    val width: String
)
