package obfuscated

import app.lanravo.revamp.watch.model.WatchResponse
import com.google.gson.Gson
import io.reactivex.functions.Consumer
import java.io.File

/**
 * Writes each network page into the feed cache file named by key, stamped with the time of
 * writing, in the form CachedWatchLoader reads back.
 */
class CacheKeyConsumer(private val owner: FeedCache, private val key: String) : Consumer<WatchResponse> {
    override fun accept(response: WatchResponse) {
        owner.cacheDir.mkdirs()
        File(owner.cacheDir, key).writeText(Gson().toJson(CacheFile(System.currentTimeMillis(), response)))
    }
}
