/*
 * Runs a cleanup pass on a DiskLruCache while holding the cache's own lock. It trims the cache to
 * size, then rebuilds the journal when the cache reports one is required. An IOException from
 * either step is recorded in the cache's failure flags instead of being thrown.
 */
package obfuscated

import java.io.IOException

class CacheCleanupTask(
    @JvmField val cache: DiskLruCache,
    name: String,
) : Task(name, true) {
    override fun runCleanup(): Long {
        synchronized(cache) {
            // Does nothing on a cache that is not yet initialized or is already closed.
            if (!cache.initialized || cache.closed) {
                return -1L
            }

            try {
                cache.trimToSize()
            } catch (e: IOException) {
                cache.mostRecentTrimFailed = true
            }

            try {
                if (cache.journalRebuildRequired()) {
                    cache.rebuildJournal()
                    // The redundant operation count is reset only after a successful rebuild.
                    cache.redundantOpCount = 0
                }
            } catch (e: IOException) {
                cache.mostRecentRebuildFailed = true
                // After a failed rebuild, the journal writer is replaced by a buffer over
                // DiscardSink.
                cache.journalWriter = Okio.buffer(DiscardSink())
            }

            // Returns -1 on both the early exit and the normal exit.
            return -1L
        }
    }
}
