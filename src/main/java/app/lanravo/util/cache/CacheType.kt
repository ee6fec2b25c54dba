/*
 * Selects how CacheObservable.execute gets data: network, cache, or cache with network fallback.
 */
package app.lanravo.util.cache

enum class CacheType {
    NETWORK,
    CACHE,
    CACHE_AND_LAZY_NETWORK
}
