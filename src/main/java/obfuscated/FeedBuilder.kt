/*
 * Builds the feed list by merging pages of trails and placing ad slots at positions taken from
 * config. mergeTrails works out, for each incoming trail, the index it would take in the combined
 * list. When that index equals nextInfluencerPosition (outside the discover tab) or
 * nextAdPosition, it takes an ad from AdButlerCache or AdInventory, adds it before the trail,
 * reports an insert or a miss, and moves the slot forward. items and the slot counters persist
 * across calls, so ad spacing carries over from one page to the next. buildFeed only records the
 * state and then delegates to mergeTrails.
 */
package obfuscated

import app.lanravo.revamp.ads.model.adButler.AdButlerItem
import app.lanravo.revamp.watch.model.TrailModel
import app.lanravo.revamp.watch.model.WatchableModel
import app.selravo.handshake.app.model.InterleavingModel

import java.util.HashMap
import java.util.LinkedList

class FeedBuilder(
    val feedEngineHelper: WatchableListener,
    var state: SealedState,
    val adInventory: AdInventory,
    val adButlerCache: AdButlerCache,
    val spUtils: SpUtils
) {
    /**
     * Uses the A/B-test frequency only when an adsFrequency variant exists, is enabled and has
     * variantType 2. In every other case, including a missing variant, it uses
     * adsConfig2.frequency.
     */
    val frequency: Int =
        HandshakeConfig.handshake.data.testVariantsConfig?.get("adsFrequency")?.let { config ->
            if (config.variantEnabled && config.variantType == 2) HandshakeConfig.settings.adsConfig2.adsFrequencyForABTest else null
        } ?: HandshakeConfig.settings.adsConfig2.frequency
    /**
     * Index in items where the next regular ad goes; mergeTrails moves it forward.
     */
    var nextAdPosition =
        HandshakeConfig.settings.adsConfig2.firstPosition
    var nextInfluencerPosition =
        HandshakeConfig.settings.adsConfig2.firstInfluencerAdsPosition
    var influencerFrequency =
        HandshakeConfig.settings.adsConfig2.influencerAdsFrequency

    init {
        LinkedList<WatchableModel>()
    }

    var items: MutableList<WatchableModel> = mutableListOf()
    var bucket: WatchableBucket = WatchableBucket()
    /**
     * Read once from config when the builder is constructed.
     */
    val interleaving: InterleavingModel = HandshakeConfig.handshake.data.featureConfig.personalisation.interleavingFactor

    var feedInterleave = interleaving.feed

    var defaultState: SealedState = SealedState.Second
    /**
     * Positions already reported through markShown.
     */
    var shownPositions: HashMap<Int, Boolean> = HashMap()

    /**
     * The influencer check comes first. With i=5, firstAdPosition=5, firstInflPosition=5 and not
     * the discover tab, the result is INFLUENCER_ADS. On the discover tab, INFLUENCER_ADS is never
     * returned. An index that matches neither position gets TRENDING_IN_FEED_ADS.
     */
    fun zoneFor(
        i: Int,
        firstAdPosition: Int,
        firstInflPosition: Int,
        isDiscoverTab: Boolean
    ): AdZone = when {
        i == firstInflPosition && !isDiscoverTab -> AdZone.INFLUENCER_ADS
        i == firstAdPosition -> if (isDiscoverTab) AdZone.DISCOVER_IN_FEED_ADS else AdZone.TRENDING_IN_FEED_ADS
        else -> AdZone.TRENDING_IN_FEED_ADS
    }

    /**
     * Both branches differ only in the state they store. The parameter shadows the property, so
     * the assignment needs this. initiallyFetching becomes mergeTrails' append flag.
     */
    fun buildFeed(
        trails: List<TrailModel>,
        initiallyFetching: Boolean,
        state: SealedState,
        isDiscoverTab: Boolean
    ): List<WatchableModel> = when (state) {
        is SealedState.First -> {
            this.state = SealedState.First
            mergeTrails(trails, initiallyFetching, isDiscoverTab)
        }

        is SealedState.Second -> {
            this.state = SealedState.Second
            mergeTrails(trails, initiallyFetching, isDiscoverTab)
        }
    }

    /* ── insert helper ─────────────────────────────────────────────── */
    fun insertAt(
        list: MutableList<WatchableModel>,
        index: Int,
        item: WatchableModel,
        zone: AdZone
    ) {
        // Inserts at index and shifts later items. Unlike mergeTrails, it leaves the slot counters
        // unchanged. Non-AdButler items are reported with the banner id INTERNAL_AD.
        list.add(index, item)
        val isAdButler = item is AdButlerItem
        if (isAdButler) adButlerCache.fetchEligibleUrls(item as AdButlerItem)

        val bannerId =
            if (isAdButler) (item as AdButlerItem).bannerId else "INTERNAL_AD"
        adButlerCache.forwardAdsRequest(
            zone,
            AdAnalytics.AdEvent.AD_INSERT,
            AdAnalytics.ResultStatus.STATUS_SUCCESS,
            arrayListOf(bannerId),
            index
        )
    }

    /**
     * The first call for a position records it and returns false; every later call for that
     * position returns true.
     */
    fun markShown(position: Int): Boolean {
        return if (shownPositions.containsKey(position)) true else {
            shownPositions[position] = true
            false
        }
    }

    /** Whether the item at position is one the builder placed (an ad), not a trail. */
    fun isAdInserted(position: Int): Boolean = items.getOrNull(position).let { it != null && it !is TrailModel }

    /** Returns the full merged list. */
    fun mergeTrails(
        trails: List<TrailModel>,
        append: Boolean,
        isDiscoverTab: Boolean
    ): List<WatchableModel> {

        val oldSize = items.size
        // Serialises merges on this builder, so the counters and items change together.
        synchronized(this) {
            val additions = mutableListOf<WatchableModel>()

            // projectedSize is the index the next addition takes. For example, with oldSize 10 and
            // two additions so far, it is 12.
            trails.forEach { trail ->
                val projectedSize = oldSize + additions.size

                // A slot that has already been passed adds nothing; the counter jumps by
                // projectedSize instead. For example, 8 with projectedSize 12 becomes 20. The
                // regular-ad branch is then skipped for this trail.
                if (projectedSize > nextInfluencerPosition && !isDiscoverTab) {
                    nextInfluencerPosition += projectedSize
                } else if (projectedSize == nextInfluencerPosition && !isDiscoverTab) {
                    val settings = HandshakeConfig.settings
                    // Influencer ads come only from AdButler, never from the internal inventory.
                    val adModel = if (settings.isAdButlerAdsEnabled2) adButlerCache.takeAd(
                        AdZone.INFLUENCER_ADS
                    ) else null
                    // Here projectedSize equals nextInfluencerPosition outside the discover tab,
                    // so zoneFor yields INFLUENCER_ADS.
                    val zoneForInsertion =
                        zoneFor(projectedSize, nextAdPosition, nextInfluencerPosition, isDiscoverTab)
                    if (adModel != null) {
                        additions.add(adModel)
                        adButlerCache.fetchEligibleUrls(adModel)
                        adButlerCache.forwardAdsRequest(
                            zoneForInsertion,
                            AdAnalytics.AdEvent.AD_INSERT,
                            AdAnalytics.ResultStatus.STATUS_SUCCESS,
                            arrayListOf(adModel.bannerId),
                            projectedSize
                        )
                    } else {
                        // When internal ads are enabled, the miss is logged with nextAdPosition,
                        // not the influencer position.
                        if (settings.isInternalAdsEnabled2) {
                            adInventory.logMissedSlot(nextAdPosition.toString())
                        } else {
                            adButlerCache.forwardAdsRequest(
                                zoneForInsertion,
                                AdAnalytics.AdEvent.AD_INSERT,
                                AdAnalytics.ResultStatus.STATUS_MISSED,
                                depth = projectedSize
                            )
                        }
                    }
                    // Advances whether or not an ad was found, so a missed slot is never retried.
                    nextInfluencerPosition += influencerFrequency
                } else {
                    // Reached only when no influencer branch applied at this index, or always on
                    // the discover tab.
                    if (projectedSize > nextAdPosition) {
                        nextAdPosition += projectedSize
                    } else if (projectedSize == nextAdPosition) {
                        val settings = HandshakeConfig.settings
                        // When both flags are set, the internal inventory wins over AdButler.
                        val adModel: WatchableModel? = when {
                            settings.isInternalAdsEnabled2 -> {
                                adInventory.nextAd(append)
                            }

                            settings.isAdButlerAdsEnabled2 -> when {
                                isDiscoverTab -> adButlerCache.takeAd(AdZone.DISCOVER_IN_FEED_ADS)
                                else -> adButlerCache.takeAd(AdZone.TRENDING_IN_FEED_ADS)
                            }

                            else -> null
                        }
                        val zoneForInsertion =
                            zoneFor(projectedSize, nextAdPosition, nextInfluencerPosition, isDiscoverTab)
                        // Only AdButlerItem ads get URL prefetching and a success report; internal
                        // ads are added without a report.
                        if (adModel != null) {
                            additions.add(adModel)
                            if (adModel is AdButlerItem) {
                                adButlerCache.fetchEligibleUrls(adModel)
                                adButlerCache.forwardAdsRequest(
                                    zoneForInsertion,
                                    AdAnalytics.AdEvent.AD_INSERT,
                                    AdAnalytics.ResultStatus.STATUS_SUCCESS,
                                    arrayListOf(adModel.bannerId),
                                    projectedSize
                                )
                            }
                        } else {
                            if (settings.isInternalAdsEnabled2) {
                                adInventory.logMissedSlot(nextAdPosition.toString())
                            } else {
                                adButlerCache.forwardAdsRequest(
                                    zoneForInsertion,
                                    AdAnalytics.AdEvent.AD_INSERT,
                                    AdAnalytics.ResultStatus.STATUS_MISSED,
                                    depth = projectedSize
                                )
                            }
                        }
                        // With firstPosition 3 and frequency 5, slots fall at 3, 8, 13, and so on,
                        // as long as projectedSize lands on them exactly.
                        nextAdPosition += frequency
                    }
                }

                // Integer division: a first influencer position of 9 warms the influencer zone
                // cache when projectedSize is 4.
                if (projectedSize == HandshakeConfig.settings.adsConfig2.firstInfluencerAdsPosition / 2) {
                    adButlerCache.cacheZones(AdZone.INFLUENCER_ADS)
                }
                // Trails without a trailDetails id are dropped after the slot handling for their
                // index has already run.
                if (trail.trailDetails?.id != null) additions.add(trail)
            }

            // Additions go after the existing items, so earlier positions stay unchanged.
            val merged = items + additions
            // The de-duplicated list is built but not applied; duplicates are kept.
            merged.distinctBy {
                when (it) {
                    is TrailModel -> it.trailDetails?.id
                    is AdButlerItem -> it.bannerId
                    else -> it.hashCode()
                }
            }
            items = merged.toMutableList()
            // Returns a separate copy, so callers changing the result do not alter items.
            return items.toMutableList()
        }
    }

    /**
     * Reports a missed insert at the configured first position for the tab's zone without adding
     * anything to the list.
     */
    fun fillMissed(isDiscoverTab: Boolean) {
        val zone =
            if (isDiscoverTab) AdZone.DISCOVER_IN_FEED_ADS else AdZone.TRENDING_IN_FEED_ADS
        adButlerCache.forwardAdsRequest(
            zone,
            AdAnalytics.AdEvent.AD_INSERT,
            AdAnalytics.ResultStatus.STATUS_MISSED,
            depth = HandshakeConfig.settings.adsConfig2.firstPosition
        )
    }
}
