/*
 * Keeps a queue of ad items for each AdZone and refills it in the background through adsTracker.
 * When takeAd removes an ad and the queue runs low, it calls cacheZones. cacheZones marks a zone
 * as fetching in zoneFetchStatus and clears the mark if the fetch fails. The tracker methods only
 * send the ad's URLs through adsTracker, each in a coroutine on scope. Both maps are read and
 * written from coroutines that cacheZones runs on the main dispatcher.
 */
package obfuscated

import app.lanravo.revamp.ads.model.adButler.AdButlerItem
import java.util.EnumMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
class AdButlerCache @Inject constructor(
    val adsTracker: AdsTracker
) : AdPrefetcher {

    /**
     * With no dispatcher given, coroutines launched without one run on Dispatchers.Default; the
     * SupervisorJob stops one failed top-level launch from cancelling the others.
     */
    val scope = CoroutineScope(SupervisorJob() + CoroutineName("AdButlerHelper"))

    val zoneAdQueues = EnumMap<AdZone, ArrayList<AdButlerItem>>(AdZone::class.java)
    val zoneFetchStatus = EnumMap<AdZone, Boolean>(AdZone::class.java)

    /**
     * Every zone starts as not fetching, so the first cacheZones call for any zone can go ahead.
     */
    init {
        AdZone.entries.forEach { zone ->
            zoneFetchStatus[zone] = false
        }
    }

    companion object {
        /**
         * Read once, when the companion object is first used.
         */
        val accountId = HandshakeConfig.handshake.data.featureConfig.adConfig.accountID
    }

    override fun prefetchAds(){
        // A position below 10 (for example 5) also requests influencer ads; 10 or more requests
        // only trending ads.
        if(HandshakeConfig.settings.adsConfig2.firstInfluencerAdsPosition < 10){
            cacheZones(AdZone.TRENDING_IN_FEED_ADS, AdZone.INFLUENCER_ADS)
        }else{
            cacheZones(AdZone.TRENDING_IN_FEED_ADS)
        }
        cacheZones(AdZone.DISCOVER_IN_FEED_ADS)
    }

    fun followRedirect(adItem: AdButlerItem) {
        val url = adItem.redirectUrl
        scope.launch {
            withContext(Dispatchers.IO) {
                adsTracker.sendAdClick(url)
            }
        }
    }

    fun sendViewableUrls(adItem: AdButlerItem) {
        val viewableList = adItem.viewableUrlList
        // A null list sends nothing; each URL gets its own coroutine, so one failing send does not
        // stop the others.
        viewableList?.forEach { urlString ->
            scope.launch {
                adsTracker.sendAdClick(urlString)
            }
        }
    }

    /**
     * Removes the head of the zone's queue. If the queue is missing or empty, it asks for a refill
     * and returns null.
     */
    fun takeAd(zone: AdZone): AdButlerItem? {
        val adItem = zoneAdQueues[zone]?.firstOrNull()
        if (adItem != null) {
            zoneAdQueues[zone]?.remove(adItem)
        }
        if(adItem == null){
            cacheZones(zone)
            return null
        }
        when {
            // Exit ads are refilled only once the queue is empty; other zones refill when the
            // remaining count is at or below adsCacheListMinSize (minimum 2, three queued, one
            // taken: two remain, so a refill is requested).
            zone == AdZone.EXIT_ADS && (zoneAdQueues[zone]?.size ?: 0) == 0 -> {
               cacheZones(zone)
            }
            zone != AdZone.EXIT_ADS && (zoneAdQueues[zone]?.size?:0) <=  HandshakeConfig.handshake.data.adsConfig.adsCacheListMinSize ->{
                cacheZones(zone)
            }
        }
        return adItem
    }

    fun sendTracker(adItem: AdButlerItem, trackerType: TrackerType) {
        when (trackerType) {
            TrackerType.CLICK_THROUGH -> {
                adItem.clickTrackingUrlList?.forEach { urlString ->
                    scope.launch {
                        adsTracker.sendAdClick(urlString)
                    }
                }
            }
            TrackerType.START -> {
                adItem.videoStartTrackingUrls?.forEach { urlString ->
                    scope.launch {
                        adsTracker.sendAdClick(urlString)
                    }
                }
            }
            else -> {
                // ERROR and IMPRESSION read single inline tracker URLs; the other types look up a
                // matching event in the first creative's linear tracking list.
                scope.launch {
                    val url = when (trackerType) {
                        TrackerType.ERROR -> adItem.adButlerData?.adData?.inLineData?.errorTracker
                        TrackerType.IMPRESSION -> adItem.adButlerData?.adData?.inLineData?.impressionTracker
                        else -> {
                            // VAST tracking event name for the tracker type
                            val trackingEvent = when (trackerType) {
                                TrackerType.START -> "start"
                                TrackerType.FIRST_QUARTILE -> "firstQuartile"
                                TrackerType.MIDPOINT -> "midpoint"
                                TrackerType.THIRD_QUARTILE -> "thirdQuartile"
                                TrackerType.COMPLETE -> "complete"
                                TrackerType.SKIP -> "skip"
                                TrackerType.MUTE -> "mute"
                                TrackerType.UNMUTE -> "unmute"
                                TrackerType.PAUSE -> "pause"
                                TrackerType.REWIND -> "rewind"
                                TrackerType.RESUME -> "resume"
                                TrackerType.EXPAND -> "expand"
                                TrackerType.COLLAPSE -> "collapse"
                                else -> null
                            }
                            // Event names match case-insensitively, and the first match wins; when
                            // there is no creative, no match or no event name, url is null and
                            // nothing is sent.
                            adItem.adButlerData?.adData?.inLineData?.creatives?.firstOrNull()?.linearData?.tracking?.firstOrNull { it.event.equals(trackingEvent, ignoreCase = true) }?.url
                        }
                    }
                    url?.let {
                        adsTracker.sendAdClick(url)
                    }
                }
            }
        }
    }

    fun cacheZones(vararg zones: AdZone) {
        scope.launch(Dispatchers.Main) {
            for (zone in zones) {
                launch {
                    // The refill goes ahead only when the queue holds at most this many ads: exit
                    // ads with 1 or fewer, other zones with 2 or fewer (three queued is enough and
                    // is skipped).
                    val minQueueThreshold = if (zone == AdZone.EXIT_ADS) 1 else 2
                    val currentQueueSize = zoneAdQueues[zone]?.size ?: 0
                    // A missing entry counts as fetching, so only an explicit false lets a fetch
                    // start.
                    val isFetching = zoneFetchStatus[zone] != false

                    // skip when enough ads are queued or a request is already running
                    if (currentQueueSize > minQueueThreshold || isFetching) {
                        adsTracker.reportAdDelivery(zone, AdAnalytics.AdEvent.AD_REQUEST, AdAnalytics.ResultStatus.STATUS_MISSED)
                        return@launch
                    }

                    // Set before the IO switch, so a second call for this zone counts as a
                    // duplicate and is skipped until the flag is reset.
                    zoneFetchStatus[zone] = true

                    when (val res = withContext(Dispatchers.IO) {
                        adsTracker.fetchAdButlerAds(zone)
                    }) {
                        is ApiResult.Success<*> -> {
                            withContext(Dispatchers.Main) {
                                // Handing off the successful result to AdPlacementsContinuation
                                // stays on the main dispatcher.
                                AdPlacementsContinuation(res, this@AdButlerCache, zone).invokeSuspend()
                            }
                        }
                        is ApiResult.Failure<*> -> {
                            // Clearing the flag lets the next cacheZones call retry this zone.
                            zoneFetchStatus[zone] = false
                        }
                    }
                }
            }
        }
    }


    /**
     * Passes the values straight to reportAdDelivery, defaulting to an empty content list and
     * depth 0.
     */
    fun forwardAdsRequest(zone: AdZone, adsRequestAction: AdAnalytics.AdEvent, requestStatus: AdAnalytics.ResultStatus, contentIdList: ArrayList<String> = ArrayList(), depth: Int = 0){
        adsTracker.reportAdDelivery(zone, adsRequestAction, requestStatus, contentIdList, depth)
    }

    /** Drops [adItem] from whichever zone queue holds it, so it is not taken again. */
    fun removeAd(adItem: AdButlerItem) = zoneAdQueues.values.forEach { it.remove(adItem) }

    fun fetchEligibleUrls(adButlerItem: AdButlerItem) {
        scope.launch {
            // A null list launches nothing; each URL is sent in its own child coroutine.
            adButlerItem.eligibleUrlList?.forEach { urlString ->
                launch {
                    adsTracker.sendAdClick(urlString)
                }
            }
        }
    }
}
