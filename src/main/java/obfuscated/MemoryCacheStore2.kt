/*
 * Contract for a Coil memory-cache store that looks up values, stores bitmaps with extras, and
 * trims by memory level.
 */
package obfuscated

import android.graphics.Bitmap
import coil.memory.MemoryCache

interface MemoryCacheStore2 {

    fun get(key: MemoryCache.Key): MemoryCache.Value?

    fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>)

    fun trimMemory(level: Int)
}
