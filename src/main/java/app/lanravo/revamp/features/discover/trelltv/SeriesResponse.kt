/*
 * Gson maps the JSON key series_list onto seriesList and keeps currentServerDateTime as a plain
 * string.
 */
package app.lanravo.revamp.features.discover.trelltv

import com.google.gson.annotations.SerializedName

data class SeriesResponse(
    @SerializedName("series_list")
    val seriesList: List<Series>,
    val currentServerDateTime: String
)
