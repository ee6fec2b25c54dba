// Stand-in for ExoPlayer's CacheUtil (removed before 2.14.2, which the build uses): cache() writes the requested
// range of a media URI into a Cache through 2.14.2's CacheWriter, reporting progress and stopping when the
// caller's flag is set.
package com.google.android.exoplayer2.upstream.cache;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CacheUtil {
    /** Progress of a cache() call: bytes asked for, bytes cached so far, bytes cached by this step. */
    public interface ProgressListener {
        void onProgress(long requestLength, long bytesCached, long newBytesCached);
    }

    public static final CacheKeyFactory DEFAULT_CACHE_KEY_FACTORY = CacheKeyFactory.DEFAULT;

    private CacheUtil() {}

    public static void cache(DataSpec dataSpec, Cache cache, CacheKeyFactory cacheKeyFactory, DataSource upstream,
            @Nullable ProgressListener progressListener, @Nullable AtomicBoolean isCanceled) throws IOException {
        CacheDataSource dataSource = new CacheDataSource(cache, upstream, new com.google.android.exoplayer2.upstream.FileDataSource(),
                new CacheDataSink(cache, CacheDataSink.DEFAULT_FRAGMENT_SIZE), 0, null, cacheKeyFactory);
        CacheWriter[] writer = new CacheWriter[1];
        writer[0] = new CacheWriter(dataSource, dataSpec, null, (requestLength, bytesCached, newBytesCached) -> {
            if (progressListener != null) progressListener.onProgress(requestLength, bytesCached, newBytesCached);
            if (isCanceled != null && isCanceled.get()) writer[0].cancel();
        });
        if (isCanceled != null && isCanceled.get()) return;
        writer[0].cache();
    }

}
