/*
 * Adapts ImageCacheLoader.load to a Callable so it can run on an executor. Any Throwable from the
 * load, including Errors, is turned into a LoadResult with code -3, so the returned future carries
 * that result instead of failing.
 */
package obfuscated;

import android.content.Context;

import java.util.concurrent.Callable;

public final class AsyncLoadCallable implements Callable {
    public final String cacheKey;
    public final Context context;
    public final DataSource dataSource;
    public final int version;

    @Override
    public final Object call() throws Exception {
        ImageCacheLoader.LoadResult result;
        try {
            result = ImageCacheLoader.load(this.cacheKey, this.context, this.dataSource, this.version);
        } catch (Throwable th) {
            result = new ImageCacheLoader.LoadResult(-3);
        }
        return result;
    }

    public AsyncLoadCallable(String cacheKey, Context context, DataSource dataSource, int version) {
        this.cacheKey = cacheKey;
        this.context = context;
        this.dataSource = dataSource;
        this.version = version;
    }
}
