/*
 * Refreshes an AdInventory's ads from its AdsTracker on the IO dispatcher. On success, the
 * response items replace ads and adStates, and an expiry time is derived from ttl. A filtered list
 * is saved as JSON under SAVED_ADS, and AdMediaCache.prefetch is started. On failure, the
 * inventory stays as it was.
 */
package obfuscated

import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.watch.model.AdItem
import app.lanravo.revamp.watch.model.AdResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fetches ads, keeps the supported ones in memory and saves the video ads to preferences.
 */
suspend fun AdInventory.run() {
    val thisRepo: AdsTracker = adRepository
    // An empty list's toString, so the request carries "[]" as its refresh keys.
    val refreshKeys = emptyList<String>().toString()
    // The current ad ids in list form, for example "[a1, a2]", sent so the tracker knows what is
    // already held.
    val adIds = ads.map { it.adId }.toString()

    val result = withContext(Dispatchers.IO) {
        thisRepo.fetchAds(refreshKeys, adIds)
    }

    if (result is ApiResult.Success<*>) {
        val adResponse = result.data as AdResponse
        val searchItems = adResponse.data
        val ttl = adResponse.ttl?.toInt() ?: 0
        if (ttl > 0) {
            // The stored value is a future moment, not the fetch time: a ttl of 300 gives now plus
            // 300000 ms. A missing or zero ttl leaves the old value.
            lastFetchTime = System.currentTimeMillis() + ttl * 1000
        }

        val newItems = ArrayList<AdItem>()
        for (item in searchItems) {
            // Items with adProtocolVersion below 1 are dropped before anything is stored.
            if (item.adProtocolVersion >= 1) {
                newItems.add(item)
            }
        }

        // Rebuilt from scratch, so states of ads no longer returned are discarded and every kept
        // ad starts as AVAILABLE.
        adStates.clear()
        for (item in newItems) {
            adStates[item.adId] = ItemState.AVAILABLE
        }

        ads.clear()
        ads.addAll(newItems)

        val videos = ArrayList<AdItem>()
        for (item in newItems) {
            // Only items with itemType 1 are written to preferences.
            if (item.itemType == 1) {
                videos.add(item)
            }
        }

        val json = JsonEncoder2.instance.toJson(videos)
        val context = Selravo.getContext()
        PrefsUtil.putValueAsync(context, "SAVED_ADS", json)

        // Fire-and-forget on a new scope: run returns without waiting for the prefetch to finish.
        CoroutineScope(Dispatchers.IO).launch {
            AdMediaCache.prefetch()
        }
        // AdInventory reads this flag (logMissedSlot: loaded yet empty is "inventory_missing")
        inventoryFailed = true
    } else if (result is ApiResult.Failure<*>) {
        // a failed fetch leaves the current ads as they are
    }
}
