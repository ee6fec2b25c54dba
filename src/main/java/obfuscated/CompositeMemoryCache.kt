/*
 * Exposes two stores as one Coil MemoryCache. Writes go only to primary, with the key extras and
 * value extras copied through AppUtils.readOnlyMapCopy. Reads try primary first and then fallback.
 * Trimming reaches both stores.
 */
package obfuscated

import coil.memory.MemoryCache

internal class CompositeMemoryCache(
    private val primary: MemoryCacheStore2,
    private val fallback: MemoryCacheStore,
) : MemoryCache {

    override fun trimMemory(level: Int) {
        primary.trimMemory(level)
        fallback.trimMemory(level)
    }

    override fun set(key: MemoryCache.Key, value: MemoryCache.Value) {
        primary.set(
            MemoryCache.Key(key.key, AppUtils.readOnlyMapCopy(key.extras)),
            value.bitmap,
            AppUtils.readOnlyMapCopy(value.extras),
        )
    }

    override fun get(key: MemoryCache.Key): MemoryCache.Value? = primary[key] ?: fallback[key]
}
