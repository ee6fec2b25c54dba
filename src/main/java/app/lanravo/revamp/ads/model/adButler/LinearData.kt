/*
 * Holds the media files and tracking entries of a linear ad, both defaulting to empty lists.
 */
package app.lanravo.revamp.ads.model.adButler

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LinearData(
    @SerializedName("media_files")
    val mediaFilesData: List<MediaFilesData> = listOf(),

    @SerializedName("tracking")
    val tracking: List<TrackingData> = listOf(),
)
