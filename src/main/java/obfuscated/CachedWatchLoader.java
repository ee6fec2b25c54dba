/*
 * Loads a cached WatchResponse from a JSON file, named by the key, inside the cache's directory.
 * It runs as a Callable, so a caller can execute it off the main thread. Each failure is reported
 * by an exception. Every path except a missing file also deletes the file, so an oversized,
 * unparsable, empty or expired entry is never read twice. The Gson type token wraps WatchResponse
 * in CacheFile, so the stored creation time comes back with the data.
 */
package obfuscated;

import android.database.StaleDataException;

import com.google.gson.Gson;
import app.lanravo.revamp.watch.model.WatchResponse;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.Callable;

public final class CachedWatchLoader implements Callable {

    public final FeedCache cache;

    public final String key;

    public CachedWatchLoader(FeedCache feedCache, String str) {
        this.cache = feedCache;
        this.key = str;
    }

    public final Object call() throws FileNotFoundException {
        FeedCache feedCache = this.cache;
        String str = this.key;
        File file = new File(feedCache.getCacheDir(), str);
        if (!file.exists()) {
            throw new FileNotFoundException("Cache file not found: " + str);
        } else if (file.length() > 2147483647L) {
            file.delete();
            throw new IllegalArgumentException("Cache too big to handle");
        } else {
            Object parsed;
            try {
                parsed = new Gson().fromJson(kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8), TypeToken.getParameterized(CacheFile.class, WatchResponse.class).getType());
            } catch (Exception e) {
                file.delete();
                throw e;
            }
            CacheFile cacheFile = (CacheFile) parsed;
            Object obj = null;
            if (cacheFile != null) {
                obj = (WatchResponse) cacheFile.getData();
            }
            if (obj == null) {
                file.delete();
                throw new NullPointerException("Not found in cache");
            } else if (cacheFile.getCreationTime() < System.currentTimeMillis() - feedCache.getMaxAgeMillis()) {
                file.delete();
                throw new StaleDataException("Stale cache");
            } else {
                return (WatchResponse) cacheFile.getData();
            }
        }
    }
}
