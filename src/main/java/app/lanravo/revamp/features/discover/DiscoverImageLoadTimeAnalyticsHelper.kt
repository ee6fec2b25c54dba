/*
 * Sends analytics events that time image loads on the discover screen, either for one image or for
 * the whole section. Each public method starts a new IO coroutine that subtracts start from end
 * and logs the event, so the caller does not wait. Per-image events check a map shared by all
 * instances, so each URL is reported at most once per process.
 */
package app.lanravo.revamp.features.discover

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3 as AnalyticsTracker
import obfuscated.ClickTrigger as EventTriggerType

class DiscoverImageLoadTimeAnalyticsHelper {

    /**
     * Substrings are tested in this order, so a URL containing both "webp" and "png" reports webp;
     * no match yields an empty string.
     */
    private fun getImageFormatFromImageUrl(imageUrl: String): String {
        return when {
            imageUrl.contains("webp") -> "webp"
            imageUrl.contains("png") -> "png"
            imageUrl.contains("jpeg") || imageUrl.contains("jpg") -> "jpeg"
            else -> ""
        }
    }

    private fun triggerIndividualImageLoadTimeEvent(loadTimeMs: Long, imageUrl: String, segmentName: String) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.current_page_name.name, "L2_discover")
        bundle.putString(AnalyticsKey.previous_page_name.name, "L2_Trending")
        bundle.putLong(AnalyticsKey.load_time_ms.name, loadTimeMs)
        bundle.putString(AnalyticsKey.segment_name.name, segmentName)
        bundle.putString(AnalyticsKey.img_format.name, getImageFormatFromImageUrl(imageUrl))
        AnalyticsTracker.putChunkedString(bundle, AnalyticsKey.img_url.name, imageUrl)
        AnalyticsTracker.launchEvent(AnalyticsEvent.IMAGE_LOADING, bundle, EventTriggerType.auto)
    }

    private fun triggerEntireDiscoverSectionLoadTime(loadTimeMs: Long) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.current_page_name.name, "L2_discover")
        bundle.putString(AnalyticsKey.previous_page_name.name, "L2_trending")
        bundle.putLong(AnalyticsKey.load_time_ms.name, loadTimeMs)
        AnalyticsTracker.launchEvent(AnalyticsEvent.PAGE_LOADING, bundle, EventTriggerType.auto)
    }

    fun calculateDiscoverScreenCompleteLoadTime(endTime: Long, startTime: Long) {
        CoroutineScope(Dispatchers.IO).launch {
            // For example, start 1000 and end 1450 give 450 ms; nothing stops a negative value if
            // end precedes start.
            val loadTimeMS = endTime - startTime
            triggerEntireDiscoverSectionLoadTime(loadTimeMS)
        }
    }

    fun calculateAndTriggerSingleImageLoadEvent(imageLoadData: DiscoverImageLoadData, segmentName: String) {
        CoroutineScope(Dispatchers.IO).launch {
            // The lock makes the containsKey check and the insert one step, so concurrent calls
            // for one URL send a single event.
            synchronized(imageUrlForWhichEventTriggered) {
                if (!imageUrlForWhichEventTriggered.containsKey(imageLoadData.imageUrl)) {
                    // Only the start time is set by DiscoverImageLoadData, so the caller must fill
                    // loadEndTime first.
                    val loadTimeMS = imageLoadData.loadEndTime - imageLoadData.loadStartTime
                    triggerIndividualImageLoadTimeEvent(loadTimeMS, imageLoadData.imageUrl, segmentName)
                    if (imageLoadData?.imageUrl != null) {
                        imageUrlForWhichEventTriggered[imageLoadData.imageUrl] = true
                    }
                }
            }
        }
    }

    companion object {
        // Image URLs whose load-time event has already been sent
        val imageUrlForWhichEventTriggered = mutableMapOf<String, Boolean>()
    }

}
