/*
 * Storage contract behind Coil's memory cache: lookup by key, storing a bitmap with extras and a
 * size, and trimming at a given level.
 */
package obfuscated

import android.graphics.Bitmap

import coil.memory.MemoryCache

internal interface MemoryCacheStore {
    operator fun get(key: MemoryCache.Key): MemoryCache.b?
    fun put(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>, size: Int)
    fun trimMemory(level: Int)
}
