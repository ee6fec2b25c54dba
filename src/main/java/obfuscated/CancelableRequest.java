/*
 * A request that can be cancelled and asked whether it was, plus a Listener told of cancellation,
 * of an error with its key, fetcher and source, or of success.
 */
package obfuscated;

import com.bumptech.glide.load.DataSource;

import androidx.annotation.Nullable;

public interface CancelableRequest {

    public interface Listener {
        void onCancelled();

        void onError(CacheKey cacheKey, Exception exc, DataFetcher<?> dataFetcher, DataSource dataSource);

        void onSuccess(CacheKey cacheKey, @Nullable Object obj, DataFetcher<?> dataFetcher, DataSource dataSource, CacheKey cacheKey2);
    }

    void cancel();

    boolean isCancelled();
}
