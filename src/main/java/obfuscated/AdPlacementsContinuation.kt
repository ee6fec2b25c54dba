package obfuscated

import app.lanravo.revamp.ads.model.adButler.AdButlerBaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Coroutine body that adds the placements of a successful AdButler response to the zone's ad queue.
 */
class AdPlacementsContinuation(
    val dataResult: ApiResult<AdButlerBaseResponse>,
    val adButlerCache: AdButlerCache,
    val zone: AdZone,
) {
    /**
     * Assumes a Success result; any other result makes the cast throw. When placements is null
     * this returns null, and neither queue nor fetch status changes.
     */
    fun invokeSuspend(): Unit? =
        (dataResult as ApiResult.Success<AdButlerBaseResponse>).data.placements?.let { placements ->
            val currentQueue = adButlerCache.zoneAdQueues[zone]
            val adsForZone = placements.map { it.adButlerData }
            // New ads are appended behind any already queued for the zone. A missing queue is
            // created from a fresh ArrayList.
            if (currentQueue != null) {
                currentQueue.addAll(adsForZone)
                adButlerCache.zoneAdQueues[zone] = currentQueue
            } else {
                adButlerCache.zoneAdQueues[zone] = ArrayList(adsForZone)
            }
            // The zone is marked as no longer fetching only after its queue holds the new ads.
            adButlerCache.zoneFetchStatus[zone] = false
            // Only the three in-feed zones tell the feeds (AdEventBus) that the zone has new ads,
            // on the background dispatcher.
            if (zone == AdZone.TRENDING_IN_FEED_ADS || zone == AdZone.DISCOVER_IN_FEED_ADS || zone == AdZone.INFLUENCER_ADS) {
                CoroutineScope(Dispatchers.Default).launch { AdEventBus.post(AdEvent(zone)) }
            }
            // Placement downloads run in the cache's own scope, for every zone.
            AdButlerTracking(placements, this.adButlerCache).run(this.adButlerCache.scope)
            Unit
        }
}
