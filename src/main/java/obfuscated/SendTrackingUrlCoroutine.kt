/*
 * Passes one tracking URL to the cache's ads tracker through sendAdClick.
 */
package obfuscated

class  SendTrackingUrlCoroutine (
    private val cache: AdButlerCache,
    private val trackerUrl: kotlin.String,
) {
    suspend fun run() {
        cache.adsTracker.sendAdClick(trackerUrl)
    }
}
