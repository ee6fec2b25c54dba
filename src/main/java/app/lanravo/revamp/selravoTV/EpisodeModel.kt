/*
 * Gson-mapped series response holding episodes, promo video, series detail and a server
 * subscription flag. isSubscribed prefers a flag stored in SeriesFlagStore for the series over
 * that server flag.
 */
package app.lanravo.revamp.selravoTV

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import obfuscated.SeriesFlagStore

@Keep
data class EpisodeModel(
    @SerializedName("episodeDetails")
    val episodesDetails: List<SingleEpisodeResponseModel>? = listOf(),
    @SerializedName("isUserSubscribed")
    var isUserSubscribed: Boolean = false,
    @SerializedName("message")
    val message: MessageResponseModel,
    @SerializedName("promoVideoDetails")
    val promoVideoDetails: PromoVideoDetailsModel? = null,
    @SerializedName("seriesDetail")
    val seriesDetail: SeriesDetailResponseModel? = null,
    @SerializedName("status")
    val status: String = "",
) {

    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var episodesListForSelravoTvPage: List<SingleEpisodeResponseModel>

    fun isSubscribed(): Boolean {
        // A non-null stored flag wins; a null seriesDetail makes the lookup key the string "null".
        return SeriesFlagStore.getSeriesFlag(seriesDetail?.seriesId.toString()) ?: isUserSubscribed
    }
}
