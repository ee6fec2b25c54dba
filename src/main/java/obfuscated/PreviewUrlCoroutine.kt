/*
 * Reports an ad click for the stored URL through the cache's ads tracker.
 */
package obfuscated

internal class PreviewUrlCoroutine(
    private val adButlerCache: AdButlerCache,
    private val viewableUrl: String,
) {
    suspend fun run() {
        adButlerCache.adsTracker.sendAdClick(viewableUrl)
    }
}
