/*
 * Holds the state for writing one DataSpec's data into a cache through a CacheDataSource: the
 * target cache and key, a copy buffer, byte counters, the current position and a cancel flag.
 * setPosition tells an optional progress listener about position changes, and throwIfCanceled lets
 * a copy loop stop with an InterruptedIOException.
 */
package obfuscated;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

import java.io.InterruptedIOException;

public final class CacheWriter {
    public final String cacheKey;
    public final Cache cache;
    public final DataSpec dataSpec;

    public final CacheDataSource dataSource;
    @Nullable
    public final ProgressListener listener;
    public final byte[] buffer;

    public long bytesCached;
    public long contentLength;
    public long currentPosition;
    /**
     * Volatile, so a cancel set from another thread is seen by the next throwIfCanceled call.
     */
    public volatile boolean canceled;

    public interface ProgressListener {
    }

    public CacheWriter(CacheDataSource dataSource, DataSpec dataSpec, @Nullable byte[] temporaryBuffer, @Nullable ProgressListener listener) {
        this.dataSource = dataSource;
        this.cache = dataSource.a;
        this.dataSpec = dataSpec;
        // A buffer supplied by the caller is reused; otherwise 131072 bytes (128 KiB) are
        // allocated.
        buffer = temporaryBuffer != null ? temporaryBuffer : new byte[128 * 1024];
        this.listener = listener;
        cacheKey = ((CacheKeyBuilder) dataSource.e).buildKey(dataSpec);
        contentLength = dataSpec.f;
    }

    public final void setPosition(long position) {
        // A call with the current position returns at once, so the listener is told only about
        // real moves.
        if (currentPosition != position) {
            currentPosition = position;
            if (listener != null) {
                getBytesRemaining();
                ((CacheDownloader.ProgressNotifier) listener).onProgress(0L);
            }
        }
    }

    public final void throwIfCanceled() throws InterruptedIOException {
        if (canceled) {
            throw new InterruptedIOException();
        }
    }

    public final long getBytesRemaining() {
        long currentLocalPosition = currentPosition;
        // -1 stands for unknown and is passed through; otherwise the result is the offset from
        // dataSpec.f, e.g. a position of 5000 with f = 1000 gives 4000.
        return currentLocalPosition == -1 ? -1 : currentLocalPosition - dataSpec.f;
    }
}
