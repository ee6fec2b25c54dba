package obfuscated

import android.os.Bundle

/**
 * Item-click tracking of the TV series sections (merged into ChatMessageBinder before); it sends
 * through AnalyticsLogger3 with a manual ClickTrigger.
 */
object SeriesItemClickTracker {

    @JvmStatic
    fun trackItemClick(

        channel: ChannelNameModel.ChannelNameData?,

        currentPageName: String?,

        position: Int,
        channelItem: String?,
        currentTime: Long,
        streamTime: String,

        releaseDateTime: String,

        metaInfo: String?
    ) {
        // metaInfo is passed before streamTime and releaseDateTime here, which is not this
        // method's parameter order.
        val fillBundle: (Bundle) -> Unit = ItemClickBundleFiller(
            channel,
            currentPageName,
            position,
            channelItem,
            currentTime,
            metaInfo,
            streamTime,
            releaseDateTime,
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
