/*
 * Starts one coroutine per ad placement in the given scope, and each runs a
 * ReceivedTrackingCoroutine that shares the same cache.
 */
package obfuscated

import app.lanravo.revamp.ads.model.adButler.AdButlerPlacementItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AdButlerTracking(
    private val adButlerPlacements: kotlin.collections.List<AdButlerPlacementItem>,
    private val cache: AdButlerCache
) {
    fun run(scope: CoroutineScope) {
        adButlerPlacements.forEach { adButlerPlacement ->
            scope.launch { ReceivedTrackingCoroutine(adButlerPlacement, cache).run(this) }
        }
    }
}
