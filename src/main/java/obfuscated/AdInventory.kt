/*
 * Keeps an in-memory ad inventory. onFinished restores saved ads and marks them AVAILABLE. nextAd
 * hands out the first ad its filter accepts and marks it IN_PROGRESS. hasEnoughInventory compares
 * the AVAILABLE count with the configured local size, and when inventory runs short, run() is
 * launched on the main-thread scope. fetchUrls submits queued URLs in turn, and logMissedSlot
 * reports the counts to analytics.
 */
package obfuscated

import android.os.Bundle
import android.text.TextUtils
import androidx.annotation.UiThread
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.watch.model.AdItem
import app.selravo.handshake.app.model.DeeplinkSouce
import com.google.gson.reflect.TypeToken
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.FutureTask
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@Singleton
class AdInventory @Inject constructor(
    val adRepository: @JvmSuppressWildcards AdsTracker
) : ActionCallback2 {

    /**
     * Order matters here, because nextAd returns the earliest entry its filter accepts.
     */
    val ads = ArrayList<AdItem>()
    var inventoryFailed = false
    /**
     * nextAd uses this as a deadline: while the clock is past it, each nextAd call may launch
     * run() if internal ads are enabled.
     */
    var lastFetchTime = System.currentTimeMillis()
    var deeplinkSource: DeeplinkSouce? = null

    /**
     * Holds one state per adId. An ad without an entry is never counted as AVAILABLE, and ads that
     * repeat an adId share one state.
     */
    internal val adStates = LinkedHashMap<String, ItemState>()
    val pendingUrls = ArrayList<String>()
    val executor: ExecutorService = Executors.newSingleThreadExecutor(AdsThreadFactory.DEFAULT)
    // On the main thread, where nextAd reads ads and adStates, so a fetch rebuilds them there.
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main + CoroutineName("AdsHelper"))

    var normalShownCount = 0
    var tvShownCount = 0

    override fun onFinished() {
        val localAds = ArrayList<AdItem>()
        val str = PrefsUtil.getValue(Selravo.getContext(), "SAVED_ADS", "").toString()

        if (!TextUtils.isEmpty(str)) {
            val type = object : TypeToken<List<AdItem?>?>() {}.type
            val list = JsonEncoder2.instance.fromJson<List<AdItem>>(str, type)
            if (list != null) {
                // Ads below protocol version 1 are dropped and never get a state.
                val supportedAds = list.filter { it.adProtocolVersion >= 1 }
                localAds.addAll(supportedAds)
            }
        }

        ads.addAll(localAds)
        for (ad in localAds) {
            adStates[ad.adId] = ItemState.AVAILABLE
        }

        // run() is launched when the restored AVAILABLE ads fall short of localInventorySize.
        if (!hasEnoughInventory()) {
            scope.launch { run() }
        }
    }

    /**
     * Appends newUrl, if given, to pendingUrls, then submits every queued URL, not only the new
     * one.
     */
    fun fetchUrls(newUrl: String?) {
        if (newUrl != null) {
            pendingUrls.add(newUrl)
        }

        val urls = pendingUrls
        if (urls.isNotEmpty()) {
            val futures = arrayOfNulls<FutureTask<*>>(urls.size)
            for (i in urls.indices) {
                if (!TextUtils.isEmpty(urls[i])) {
                    futures[i] = FutureTask(UrlFetcher(urls[i]))
                }
            }

            // Each task runs on the single-thread executor and get() blocks until it ends, so URLs
            // are handled one at a time, and an exception skips only that URL.
            for (future in futures) {
                try {
                    executor.execute(future)
                    val result = future?.get()
                    // Only okhttp3.Call results are enqueued, with an AdCallCallback that holds
                    // this inventory.
                    if (result is okhttp3.Call) {
                        result.enqueue(AdCallCallback(this))
                    }
                } catch (ignored: Exception) {
                }
            }
        }
    }

    fun hasEnoughInventory(): Boolean {
        val config = HandshakeConfig.settings
        val adsConfig = config.adsConfig2

        // With ads or internal ads switched off this returns true, so no refill is triggered from
        // here.
        if (adsConfig.enabled && config.isInternalAdsEnabled2) {
            val availableCount = ads.count { adStates[it.adId] == ItemState.AVAILABLE }
            // For example, localInventorySize 3 with 2 AVAILABLE ads gives false.
            return availableCount >= HandshakeConfig.settings.adsConfig2.localInventorySize
        }
        return true
    }

    @UiThread
    fun nextAd(forceCleanAd: Boolean): AdItem? {
        val currentDeeplink = deeplinkSource
        // A deeplink source on the disabled list suppresses ads before any ad is marked.
        if (currentDeeplink != null) {
            val disallowedSources = HandshakeConfig.settings.adsConfig2.disabledDeeplinkSource
            if (disallowedSources != null && disallowedSources.contains(currentDeeplink)) {
                return null
            }
        }

        val filterMatcher: (AdItem) -> Boolean = if (forceCleanAd) AvailableAdFilter(this) else AvailableAdFilter2(this)
        val selectedAd = ads.firstOrNull { filterMatcher(it) }

        if (selectedAd != null) {
            // IN_PROGRESS takes the ad out of the AVAILABLE counts used by hasEnoughInventory and
            // logMissedSlot.
            adStates[selectedAd.adId] = ItemState.IN_PROGRESS
        }

        // The refill check runs even when no ad was found.
        if (System.currentTimeMillis() > lastFetchTime || !hasEnoughInventory()) {
            if (HandshakeConfig.settings.isInternalAdsEnabled2) {
                scope.launch { run() }
            }
        }

        return selectedAd
    }

    fun logMissedSlot(index: String) {
        // The slot is reported as missing only when the list is empty and inventoryFailed is set,
        // and as awaiting otherwise.
        val inventoryEmpty = ads.isEmpty() && inventoryFailed
        // Type 1 counts as normal and types 3 and 4 as TV, so other types fall in neither count.
        val availableNormal = ads.count { adStates[it.adId] == ItemState.AVAILABLE && it.itemType == 1 }

        val availableTv = ads.count {
            adStates[it.adId] == ItemState.AVAILABLE && (it.itemType == 4 || it.itemType == 3)
        }

        val params = Bundle()
        params.putString(AnalyticsKey.item_name.name, "ads_slot_missed")
        params.putString(AnalyticsKey.item_type.name, if (inventoryEmpty) "inventory_missing" else "inventory_awaiting")
        params.putString(AnalyticsKey.item_index.name, index)
        params.putString(AnalyticsKey.ads_shown_normal_count.name, normalShownCount.toString())
        params.putString(AnalyticsKey.ads_shown_selravo_tv_count.name, tvShownCount.toString())
        params.putString(AnalyticsKey.ads_normal_pending.name, availableNormal.toString())
        params.putString(AnalyticsKey.ads_selravo_tv_pending.name, availableTv.toString())

        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ADS_INFO, params, ClickTrigger.auto)
    }
}
