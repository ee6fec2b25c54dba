/*
 * Holds one series record that Gson builds from JSON, with two helpers that turn the raw view and
 * like counts into display strings. Each @SerializedName pins a property to its JSON key, so
 * renaming a Kotlin property keeps the wire format intact. Two keys differ from their property
 * names: seriesReleaseDateTime and totalEpisode. isUserSubscribed is the only var, so it can be
 * changed after parsing.
 */
package app.lanravo.scene.trelltvpage.domain.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import obfuscated.ItemTypeProvider
import obfuscated.AppUtils2

@Keep
data class SelravoTvPageSeriesDetails(
    @SerializedName("categoryId")
    val categoryId: String? = null,

    @SerializedName("categoryName")
    val categoryName: String? = null,

    @SerializedName("description")
    val description: String = "",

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

    @SerializedName("seriesReleaseDateTime")
    val releaseDateTime: String = "",

    @SerializedName("seriesId")
    val seriesId: Long? = null,

    @SerializedName("subscriberCount")
    val subscriberCount: Long = 0L,

    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String? = null,

    @SerializedName("totalEpisode")
    val totalEpisodes: Int? = 0,

    @SerializedName("userId")
    val userId: Long? = null,

    @SerializedName("videoUrl")
    val videoUrl: String = "",

    @SerializedName("viewCount")
    val viewCount: Long = 0L,

    @SerializedName("releaseFrequency")
    val releaseFrequency: String? = "Daily",

    @SerializedName("isSeriesCompleted")
    val isSeriesCompleted: Boolean = false,

    @SerializedName("likeCount")
    val likeCount: Long,
) : ItemTypeProvider {

    /**
     * Get the formatted view count in thousands
     */
    fun getViewsCountInThousands(): String {
        // The helper decides the output format, so this method adds no rounding of its own.
        return AppUtils2.formatCountOneDecimal(viewCount)
    }


    /**
     * Get the formatted like count in thousands
     */
    fun getLikesInThousands(): String {
        // Formats likeCount with the same helper as views.
        return AppUtils2.formatCountOneDecimal(likeCount)
    }

    /**
     * Returns 1 for every series, whatever its field values.
     */
    override fun getItemType(): Int = 1
}
