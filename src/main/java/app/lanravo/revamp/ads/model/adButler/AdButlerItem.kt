/*
 * Holds one ad entry parsed by Gson from JSON, with tracking URL lists, display fields and
 * optional attached content such as comments, products, tagging, trails and categories. It
 * implements WatchableModel so it can sit in a feed, and it derives its view type from
 * metadata.adType. Three read-only properties also pull nested values out of the parsed data: a
 * media URL, a content id and a first trail.
 */
package app.lanravo.revamp.ads.model.adButler

import androidx.annotation.Keep

import app.lanravo.productPlacement.models.ProductsModel
import app.lanravo.revamp.watch.model.TaggedUsersResponse
import app.lanravo.revamp.watch.model.TrailModel
import app.lanravo.revamp.watch.model.WatchResponse
import app.lanravo.revamp.watch.model.WatchableModel
import app.lanravo.scene.comment.model.CommentResponseModel
import app.selravo.onboarding.category.model.CategoriesResponse

import com.google.gson.annotations.SerializedName

@Keep
data class AdButlerItem(

    @SerializedName("accompanied_html")
    val accompaniedHTML: String,

    @SerializedName("accupixel_url")
    val accupixelUrl: String,

    @SerializedName("accupixel_url_list")
    val accupixelUrlList: List<String>?,

    @SerializedName("alt_text")
    val altText: String,

    @SerializedName("banner_id")
    val bannerId: String,

    @SerializedName("body")
    val body: String,

    @SerializedName("eligible_url")
    val eligibleUrl: String,

    @SerializedName("eligible_tracking_urls")
    val eligibleUrlList: List<String>?,

    @SerializedName("height")
    val height: String,

    @SerializedName("image_url")
    val imageUrl: String,

    @SerializedName("metadata")
    val metadata: Metadata,

    @SerializedName("placement_id")
    val placementId: String,

    @SerializedName("rcb")
    val rcb: String,

    @SerializedName("rct")
    val rct: String,

    @SerializedName("redirect_url")
    val redirectUrl: String,

    @SerializedName("refresh_time")
    val refreshTime: String,

    @SerializedName("refresh_url")
    val refreshUrl: String,

    @SerializedName("target")
    val target: String,

    @SerializedName("tracking_pixel")
    val trackingPixel: String,

    @SerializedName("user_frequency_expiry")
    val userFrequencyExpiry: String,

    @SerializedName("user_frequency_start")
    val userFrequencyStart: String,

    @SerializedName("user_frequency_views")
    val userFrequencyViews: String,

    @SerializedName("viewable_url")
    val viewableUrl: String,

    @SerializedName("viewable_tracking_urls")
    val viewableUrlList: List<String>?,

    @SerializedName("width")
    val width: String,

    @SerializedName("impressions_remaining")
    val impressionsRemaining: Int,

    @SerializedName("has_quota")
    val hasQuota: Boolean,

    @SerializedName("comments")
    val comments: CommentResponseModel? = null,

    @SerializedName("shop_ads")
    var shopAds: ProductsModel? = null,

    @SerializedName("tagging")
    var tagging: TaggedUsersResponse? = null,

    @SerializedName("trail_details")
    var _trailDetails: WatchResponse? = null,

    @SerializedName("categories_data")
    val categoriesData: CategoriesResponse? = null,

    @SerializedName("ad_butler_metadata")
    val adButlerData: AdButlerData? = null,

    @SerializedName("request_timestamp")
    val requestTimeStamp: Double,

    @SerializedName("impression_remaining")
    val impressionRemaining: Int,

    @SerializedName("video_start_tracking_urls")
    val videoStartTrackingUrls: List<String>?,

    @SerializedName("click_tracking_urls")
    val clickTrackingUrlList: List<String>?,

    @SerializedName(value = "ad_recieved_tracking_urls", alternate = ["ad_received_tracking_urls"])
    val adReceivedTrackingUrlList: List<String>?

    ) : WatchableModel {
    // Declared in the body, so it is left out of the constructor, equals, hashCode and copy; it
    // starts at 0 and callers set it.
    var thumbnailLoadTimeTaken: Long = 0

    // URL of the first media file of the first creative, if any
    val adMediaUrl: String?
        get() =
            adButlerData?.adData?.inLineData?.creatives
                ?.firstOrNull()?.linearData?.mediaFilesData?.firstOrNull()?.value

    // Matching ignores case, so "Brand_In_Feed" gives 7 and "MARKETPLACE_INFLUENCER_BRANDED" gives
    // 11; an unrecognised type falls through to 7 as well.
    override val itemType: Int
        get() = if (metadata.adType.equals("brand_in_feed", true))
            7
        else if (metadata.adType.equals("selravo_tv_promo_in_feed", true))
            8
        else if (metadata.adType.equals("selravo_tv_in_feed", true) || metadata.adType.equals("feature_in_feed", true))
            9
        else if (metadata.adType.equals("non_marketplace_influencer_branded", true) ||
            metadata.adType.equals("marketplace_influencer_branded", true))
            11
        else
            7

    // Matches the same two types as the branch returning 11, so this is true exactly when itemType
    // is 11.
    fun isInfluencerBrandedAd() =
        metadata.adType.equals("non_marketplace_influencer_branded", true) ||
                metadata.adType.equals("marketplace_influencer_branded", true)

    // Checks for null as well as empty, since Gson can leave a non-null Kotlin field null when its
    // key is absent from the JSON.
    val contentId: String
        get() {
            // For example, "" gives "Missing" and "123" gives "123".
            return if (bannerId.isNullOrEmpty()) "Missing" else bannerId
        }

    // Null when trail_details was absent or its trails collection is empty; otherwise only the
    // first trail is used.
    val trailDetails: TrailModel? get() =  _trailDetails?.trails?.firstOrNull()
}
