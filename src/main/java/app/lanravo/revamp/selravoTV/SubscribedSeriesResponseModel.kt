/*
 * Wraps the seriesList key of a response decoded by Gson; seriesList stays null when that key is
 * missing.
 */
package app.lanravo.revamp.selravoTV

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubscribedSeriesResponseModel(
    @SerializedName("seriesList")
    val seriesList: List<SeriesDetailResponseModel>? = null
)
