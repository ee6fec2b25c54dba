/*
 * Receives the result of one data fetch and passes it to the owning loader session, but only while
 * that fetch is still the session's current load. Ready data either goes straight to the session's
 * callback or is parked on the session for caching and a rescheduled run. A failure goes through
 * the same callback with the session's original key.
 */
package obfuscated;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LoaderResultCallback implements DataFetcher.DataCallback<Object> {
    public final LoaderSession session;
    public final ModelLoader.LoadData loadData;

    public LoaderResultCallback(LoaderSession loaderSession, ModelLoader.LoadData loadData) {
        this.session = loaderSession;
        this.loadData = loadData;
    }

    @Override
    public final void onDataReady(@Nullable Object data) {
        ModelLoader.LoadData loadData = this.loadData;
        ModelLoader.LoadData current = this.session.loadData;
        // Ignore results of a load that is no longer the current one
        if ((current != null && current == loadData ? 1 : 0) != 0) {
            CacheStrategy cacheStrategy = this.session.helper.cacheStrategy;
            // Null data, or a data source the cache strategy won't cache, goes straight to the
            // callback with the load's source key and the session's original key.
            if (data == null || !cacheStrategy.isDataCacheable(loadData.fetcher.getDataSource())) {
                LoaderSession session = this.session;
                DataFetcher fetcher = loadData.fetcher;
                session.callback.onDataFetcherReady(loadData.sourceKey, data, fetcher, fetcher.getDataSource(), session.originalKey);
                return;
            }
            // Cacheable data is stored on the session and the work is rescheduled, so the callback
            // is not told about the data here.
            this.session.dataToCache = data;
            this.session.callback.reschedule();
        }
    }

    @Override
    public final void onLoadFailed(@NonNull Exception exc) {
        ModelLoader.LoadData loadData = this.loadData;
        ModelLoader.LoadData current = this.session.loadData;
        // This is an identity check, so a failure from a load that has been replaced is dropped
        // silently.
        if ((current != null && current == loadData ? 1 : 0) != 0) {
            LoaderSession session = this.session;
            DataFetcher fetcher = loadData.fetcher;
            session.callback.onDataFetcherFailed(session.originalKey, exc, fetcher, fetcher.getDataSource());
        }
    }
}
