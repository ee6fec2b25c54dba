package obfuscated

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps an exit ad ready for the back press on home: init asks the AdButler cache to fill the
 * EXIT_ADS zone, which ExitAdsActivity takes its ad from.
 */
@Singleton
class ExitAdsManager @Inject constructor(private val adButlerCache: AdButlerCache) {
    fun init() {
        adButlerCache.cacheZones(AdZone.EXIT_ADS)
    }
}
