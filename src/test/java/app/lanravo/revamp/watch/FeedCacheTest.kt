package app.lanravo.revamp.watch

import android.database.StaleDataException
import app.lanravo.revamp.watch.model.WatchResponse
import com.google.gson.Gson
import java.io.File
import obfuscated.CacheFile
import obfuscated.CacheKeyConsumer
import obfuscated.CachedWatchLoader
import obfuscated.FeedCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The first trending page is read from the feed cache: a fresh entry is served, a stale one is dropped. */
@RunWith(RobolectricTestRunner::class)
class FeedCacheTest {

    @Test
    fun freshEntryIsServedStaleEntryIsDeleted() {
        val cache = FeedCache(RuntimeEnvironment.getApplication())
        val key = cache.buildCacheKey(mapOf("categoryId" to "7", "userId" to "u1", "nextToken" to ""))
        // only the cache-key parameters name the entry, so the next token does not split it
        assertEquals(key, cache.buildCacheKey(mapOf("categoryId" to "7", "userId" to "u1", "nextToken" to "t9")))
        val file = File(cache.cacheDir.apply { mkdirs() }, key)
        // a network page is written by the app's own cache writer
        CacheKeyConsumer(cache, key).accept(WatchResponse(nextToken = "t2"))
        assertEquals("t2", (CachedWatchLoader(cache, key).call() as WatchResponse).nextToken)

        file.writeText(Gson().toJson(CacheFile(System.currentTimeMillis() - cache.maxAgeMillis - 1000, WatchResponse())))
        assertThrows(StaleDataException::class.java) { CachedWatchLoader(cache, key).call() }
        assertFalse(file.exists())
    }
}
