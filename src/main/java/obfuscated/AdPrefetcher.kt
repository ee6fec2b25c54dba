package obfuscated

/**
 * An ads source that can fill its ad queues ahead of time (AdButlerCache; the sign-up sheet calls it
 * once the user is in).
 */
interface AdPrefetcher {
    fun prefetchAds()
}
