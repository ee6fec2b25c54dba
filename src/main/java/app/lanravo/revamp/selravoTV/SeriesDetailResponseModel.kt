/*
 * Describes one series as mapped from JSON, with counts, release details, promo media and cast.
 * Subscription state has two sources: the mutable server field isUserSubscribed, and a flag kept
 * in SeriesFlagStore under the series id as a string. isSubscribed combines the two.
 */
package app.lanravo.revamp.selravoTV

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import obfuscated.SeriesFlagStore

/**
 * isActive and isUserSubscribed are var, so callers can update a parsed object in place, and
 * data-class equality compares them too.
 */
@Keep
data class SeriesDetailResponseModel(
    @SerializedName("categoryId")
    val categoryId: String? = null,
    @SerializedName("categoryName")
    val categoryName: String? = null,
    @SerializedName("description")
    val description: String = "",
    @SerializedName("isActive")
    var isActive: Boolean = false,
    @SerializedName("isUserSubscribed")
    var isUserSubscribed: Boolean = false,
    @SerializedName("languageId")
    val languageId: String? = null,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("promoReleaseDateTime")
    val promoReleaseDateTime: String = "",
    @SerializedName("promoTrailId")
    val promoTrailId: Long? = null,
    @SerializedName("promoUrl")
    val promoUrl: String = "",
    @SerializedName("releaseDateTime")
    val releaseDateTime: String = "",
    @SerializedName("seriesId")
    val seriesId: Long? = null,
    @SerializedName("subscriberCount")
    val subscriberCount: Long = 0,
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String? = null,
    @SerializedName("totalEpisodes")
    val totalEpisodes: Int? = 0,
    @SerializedName("userId")
    val userId: Long? = null,
    @SerializedName("videoUrl")
    val videoUrl: String = "",
    @SerializedName("viewCount")
    val viewCount: Long = 0,
    @SerializedName("releaseFrequency")
    val releaseFrequency: String? = "Daily",
    @SerializedName("isSeriesCompleted")
    val isSeriesCompleted: Boolean = false,
    @SerializedName("cast")
    val castList: List<CastModel>? = null
) {
    // A locally stored subscription flag for this series wins over the server value
    fun isSubscribed(): Boolean {
        var is_subscribed = SeriesFlagStore.getSeriesFlag(seriesId.toString());
        // A null result from the store means no local flag, so the server value is used.
        if(is_subscribed==null) {
            is_subscribed = isUserSubscribed
        }

        // Example: a stored false with isUserSubscribed true gives false, and no stored flag with
        // the same data gives true.
        return is_subscribed
    }
}
