/*
 * Reads an entire data source into a byte array that grows as needed, then stores a trimmed copy
 * on the HLS segment chunk subclass it casts itself to. `load` runs the read loop on one thread,
 * while `cancel` may be called from another. The shared `cancelLoad` flag stops the loop at the
 * next read boundary, and the result is skipped if it was set.
 */
package obfuscated;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.util.Arrays;

public abstract class ByteArrayDownloadTask extends LoadableChunk {
    /**
     * Volatile so that a `cancel` from another thread is seen by the read loop without locking.
     */
    public volatile boolean cancelLoad;
    public byte[] data;

    public ByteArrayDownloadTask(com.google.android.exoplayer2.upstream.a_2 dataSource, DataSpec dataSpec, com.google.android.exoplayer2.m format, int i, @Nullable Object obj, @Nullable byte[] bArr) {
        super(dataSource, dataSpec, 3, format, i, obj, -9223372036854775807L, -9223372036854775807L);
        // A null initial buffer is replaced by the shared empty array, so `load` can read its
        // length without a null check.
        this.data = bArr == null ? VideoDefaults.EMPTY_BYTE_ARRAY : bArr;
    }

    @Override
    public final void cancel() {
        this.cancelLoad = true;
    }

    @Override
    public final void load() throws IOException {
        try {
            this.dataSource.open(this.dataSpec);
            int i = 0;
            int i2 = 0;
            // Grows the buffer in 16 KiB steps until the source ends or loading is cancelled.
            while (i != -1 && !this.cancelLoad) {
                byte[] bArr = this.data;
                // The buffer must hold a full 16384-byte read at offset `i2`. For example, an
                // empty buffer grows to 16384 bytes. After 20000 bytes have been read into a
                // 32768-byte buffer, it grows to 49152.
                if (bArr.length < i2 + 16384) {
                    this.data = Arrays.copyOf(bArr, bArr.length + 16384);
                }
                i = this.dataSource.read(this.data, i2, 16384);
                if (i != -1) {
                    i2 += i;
                }
            }
            // A cancelled load leaves `loadedData` untouched. Otherwise the copy keeps only the
            // `i2` bytes actually read and drops the spare capacity.
            if (!this.cancelLoad) {
                byte[] bArr2 = this.data;
                ((HlsChunkLoader.HlsSegmentChunk) this).loadedData = Arrays.copyOf(bArr2, i2);
            }
        } finally {
            // Runs on success, exception or cancellation, so the source opened above is always
            // released.
            SourceCloser.closeQuietly(this.dataSource);
        }
    }
}
