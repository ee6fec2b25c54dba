/*
 * Carries the optional descriptive fields of an ad, such as titles, category, thumbnail,
 * call-to-action and product links, all read by Gson as nullable strings.
 */
package app.lanravo.revamp.ads.model.adButler

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Metadata(

    @SerializedName("trail_id")
    val trailId: String?,

    @SerializedName("ad_type")
    val adType: String?,

    @SerializedName("category")
    val category: String?,

    @SerializedName("thumbnail_image")
    val thumbnailImage: String?,

    @SerializedName("cta_label")
    val ctaLabel: String?,

    @SerializedName("cta_link")
    val ctaLink: String?,

    @SerializedName("cta_type")
    val ctaType: String?,

    @SerializedName("product_links")
    val productLinks: String?,

    @SerializedName("product_id")
    val productId: String?,

    @SerializedName("extra_impression_trackers")
    val extraImpressionTrackers: String?,

    @SerializedName("series_id")
    val seriesId: String?,

    @SerializedName("ad_feature_title")
    val adFeatureTitle: String?,

    @SerializedName("ad_title")
    val adTitle: String?,

    @SerializedName("ad_description")
    val adDescription: String?,

    @SerializedName("ad_release_date")
    val adReleaseDate: String?,

    @SerializedName("label")
    val label: String?,
)
