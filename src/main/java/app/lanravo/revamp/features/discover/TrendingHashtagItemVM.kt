/*
 * Binds one trending hashtag tile and reacts to taps on it. initHashtagItems copies a
 * TrendingHashtagData into observable fields, records when the image load starts and reports the
 * start through imageLoadStartEndCallback. When the image finishes, imageLoadComplete records the
 * end time, reports the end and sends a load-time event tagged "hashtags". A tap sets the landing
 * source, forwards the tile to DiscoveryOnClickCallback and logs a click event with the tile's
 * 1-based position.
 */
package app.lanravo.revamp.features.discover

import android.os.Bundle
import androidx.annotation.Keep
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.lanravo.revamp.features.discover.trendinghashtags.TrendingHashtagData
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3 as AnalyticsLogger
import obfuscated.ClickTrigger
import obfuscated.ColorPalette
import obfuscated.DeviceInfo4

@Keep
class TrendingHashtagItemVM(val callback: DiscoveryOnClickCallback) : ViewModel() {
    private var trendingHashtagItem: TrendingHashtagData? = null

    /**
     * Picked once when the view model is created, so a recycled tile keeps the same placeholder
     * color.
     */
    val placeholderColor: Int = ColorPalette.randomColor
    var hashtagName = ObservableField("")
    var id: Int = 0
    var subHeader = ObservableField("")
    var numberToShow = ObservableField<Int>()

    /**
     * Called with the image URL and true when loading starts and false when it ends.
     */
    var imageLoadStartEndCallback: ((String, Boolean) -> Unit)? = null

    @Keep
    var thumbnailImageUrl = ObservableField("")
    private val imageLoadAnalytics = DiscoverImageLoadTimeAnalyticsHelper()

    private val imageLoadData = DiscoverImageLoadData()

    /**
     * Must run after initHashtagItems, because the load time is measured from the start time
     * stored there.
     */
    val imageLoadComplete: (url: String) -> Unit = {
        imageLoadData.loadEndTime = imageLoadData.getCurrentTimeInMillis()
        imageLoadStartEndCallback?.invoke(it, false)
        imageLoadAnalytics.calculateAndTriggerSingleImageLoadEvent(
            imageLoadData,
            "hashtags"
        )
    }

    fun gotoWatchActivity() {
        DeviceInfo4.setLandingSrc("hashtag")
        DeviceInfo4.setLandingSrcId(id.toString())
        callback.gotoWatchActivity(
            id = id,
            name = hashtagName.get().toString().substring(1),
            shouldShowTaskLabelsForFirstItem = true,
            loadImageUrl = thumbnailImageUrl.get().toString()
        )
        // The logged position is the 1-based number set at bind time. It is -1 if the item was
        // never bound.
        triggerHashtagClickedEvent(id, hashtagName.get().toString(), numberToShow.get() ?: -1)
    }

    fun initHashtagItems(trendingHashtagItem: TrendingHashtagData, numberToShow: Int) {
        this.id = trendingHashtagItem.id
        hashtagName.set(trendingHashtagItem.name)
        subHeader.set(trendingHashtagItem.subHeader)
        imageLoadData.setImageUrlAndStartTime(trendingHashtagItem.imageUrl)
        // The start is reported before the URL is set, so it comes before the image load that the
        // binding starts.
        imageLoadStartEndCallback?.invoke(trendingHashtagItem.imageUrl, true)
        thumbnailImageUrl.set(trendingHashtagItem.imageUrl)
        this.numberToShow.set(numberToShow)
    }

    fun triggerHashtagClickedEvent(hashtagId: Int, name: String, position: Int) {
        val bundle = Bundle()
            .apply {
                putString(AnalyticsKey.item_name.name, "btn_hashtag_tile")
                putString(AnalyticsKey.current_page_name.name, "discover_on_L2")
                putString(AnalyticsKey.click_src.name, "trail_view")
                putInt(AnalyticsKey.target_id_str.name, hashtagId)
                putString(AnalyticsKey.target_name_str.name, name)
                putInt(AnalyticsKey.click_item_index.name, position)
            }
        AnalyticsLogger.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }
}
