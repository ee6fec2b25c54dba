package obfuscated

import android.os.Bundle

/**
 * Item-click tracking of the TV series sections (merged into ChatMessageBinder before); it sends
 * through AnalyticsLogger3 with a manual ClickTrigger.
 */
object SeriesItemClickTracker {

    @JvmStatic
    fun trackItemClick(
        channelName: ChannelNameModel.ChannelNameData?,
        contentId: String?,
        index: Int,
        categoryId: String?,
        viewCount: Long,
        startDateTime: String,
        endDateTime: String,
        eventType: String?
    ) {
        // eventType is passed before the two date-times here, which is not this method's parameter
        // order.
        val fillBundle: (Bundle) -> Unit = ItemClickBundleFiller(
            channelName,
            contentId,
            index,
            categoryId,
            viewCount,
            eventType,
            startDateTime,
            endDateTime,
            false
        )
        val bundle = Bundle()
        fillBundle(bundle)
        AnalyticsLogger3.instance.launchEvent(
            AnalyticsEvent.ITEM_CLICK,
            bundle,
            ClickTrigger.manual
        )
    }
}
