package obfuscated

import android.os.Bundle
import obfuscated.ViewUtils2.toAnalyticsName

/**
 * Written from its caller SeriesItemClickTracker (it stands nowhere in the tree): fills the ITEM_CLICK
 * bundle of a TV series card. The section goes as its analytics name (Trending_Now when none is given),
 * the series as series_id, the tapped part ("card", "notify_me_cta") as item_type.
 * languagePage: the click came from the TV language page rather than the TV home page.
 */
class ItemClickBundleFiller(
    private val channelName: ChannelNameModel.ChannelNameData?,
    private val contentId: String?,
    private val index: Int,
    private val categoryId: String?,
    private val viewCount: Long,
    private val eventType: String?,
    private val startDateTime: String,
    private val endDateTime: String,
    private val languagePage: Boolean,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString(
            AnalyticsKey.current_page_name.name,
            if (languagePage) "trelltv_page_language" else "trelltv_page_home"
        )
        bundle.putString(
            AnalyticsKey.section.name,
            (channelName ?: ChannelNameModel.ChannelNameData.Trending_Now).toAnalyticsName()
        )
        bundle.putString(AnalyticsKey.series_id.name, contentId)
        bundle.putInt(AnalyticsKey.position.name, index)
        bundle.putString(AnalyticsKey.category_id.name, categoryId)
        bundle.putLong(AnalyticsKey.views.name, viewCount)
        bundle.putString(AnalyticsKey.item_type.name, eventType)
        // Both callers pass the release date-time as start and end; it goes once.
        bundle.putString(AnalyticsKey.release_date.name, startDateTime)
    }
}
