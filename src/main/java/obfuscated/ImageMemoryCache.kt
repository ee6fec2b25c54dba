/*
 * Holds bitmaps and their extras in an LRU cache weighted by each bitmap's allocation byte count.
 * Values the LRU reports as removed, and bitmaps larger than its whole capacity, go to the
 * eviction listener instead of being dropped. Memory-trim callbacks empty or halve the cache.
 */
package obfuscated

import android.content.ComponentCallbacks2
import android.graphics.Bitmap
import coil.memory.MemoryCache

internal class ImageMemoryCache(
    maxSize: Int,
    private val evictionListener: MemoryCacheStore,
) : MemoryCacheStore2 {

    private val cache = BitmapLruCache(maxSize)

    override fun trimMemory(level: Int) {
        when {
            // Background and higher levels clear everything, running-low up to but not including
            // UI-hidden halves the cache, and levels from UI-hidden to below background change
            // nothing.
            level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND -> {
                cache.evictAll()
            }
            level in ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW until
                ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN -> {
                cache.trimToSize(cache.size() / 2)
            }
        }
    }

    override fun get(key: MemoryCache.Key): MemoryCache.Value? {
        val value = cache[key] ?: return null
        return MemoryCache.Value(value.bitmap, value.extras)
    }

    override fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>) {
        val size = bitmap.allocationByteCountCompat()
        // Example: with a capacity of 1,000,000 bytes and a 1,200,000-byte bitmap, the old entry
        // for the key is removed and the new bitmap bypasses this cache.
        if (size > cache.maxSize()) {
            cache.remove(key)

            // Too large for this cache, hand it to the eviction listener
            evictionListener.put(key, bitmap, extras, size)
            return
        }

        cache.put(key, CacheValue(bitmap, extras, size))
    }

    internal class CacheValue(val bitmap: Bitmap, val extras: Map<String, Any>, val size: Int)

    private inner class BitmapLruCache(size: Int) : LruCache2<MemoryCache.Key, CacheValue>(size) {
        override fun entryRemoved(
            evicted: Boolean,
            key: MemoryCache.Key,
            oldValue: CacheValue,
            newValue: CacheValue?
        ) {
            evictionListener.put(key, oldValue.bitmap, oldValue.extras, oldValue.size)
        }

        override fun sizeOf(key: MemoryCache.Key, value: CacheValue) = value.size
    }
}
