/*
 * Sends a placement's ad-received tracking URLs, launching one coroutine per URL in the given
 * scope so each request runs on its own.
 */
package obfuscated

import app.lanravo.revamp.ads.model.adButler.AdButlerPlacementItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class  ReceivedTrackingCoroutine (
    private val adButlerPlacement: AdButlerPlacementItem,
    private val cache: AdButlerCache,
){
    fun run(coroutineScope: CoroutineScope){
        // A null URL list sends nothing.
        adButlerPlacement.adButlerData.adReceivedTrackingUrlList?.forEach { trackerUrl ->
            coroutineScope.launch {
                SendTrackingUrlCoroutine(cache, trackerUrl).run()
            }
        }
    }
}
