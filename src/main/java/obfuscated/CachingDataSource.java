/*
 * Wraps an upstream source so that every chunk read from it is also written to a ByteSink, teeing
 * the stream as it passes through. Opening first opens upstream, and the sink is opened only when
 * upstream reports a nonzero length. Reads then forward bytes and count down bytesRemaining, and
 * close shuts upstream before the sink.
 */
package obfuscated;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class CachingDataSource implements com.google.android.exoplayer2.upstream.a_2 {
    /**
     * Set only after the sink has been opened, so close knows whether the sink needs closing.
     */
    public boolean opened;
    /**
     * Holds the bytes still expected from upstream, or -1 when the length is unknown; a value of 0
     * makes read report end of stream.
     */
    public long bytesRemaining;
    public final com.google.android.exoplayer2.upstream.a_2 upstream;
    public final ByteSink sink;

    public CachingDataSource(com.google.android.exoplayer2.upstream.a_2 upstreamSource, ByteSink byteSink) {
        this.upstream = upstreamSource;
        Objects.requireNonNull(byteSink);
        this.sink = byteSink;
    }

    @Override // com.google.android.exoplayer2.upstream.a_2
    public final long a(DataSpec dataSpec) throws IOException {
        long a = this.upstream.a(dataSpec);
        this.bytesRemaining = a;
        if (a == 0) {
            return 0L;
        }
        // When the requested length is unknown but upstream reported one, the sink is opened with
        // dataSpec.f(0L, a) instead of the caller's spec.
        if (dataSpec.g == -1 && a != -1) {
            dataSpec = dataSpec.f(0L, a);
        }
        this.opened = true;
        this.sink.open(dataSpec);
        return this.bytesRemaining;
    }

    @Override // com.google.android.exoplayer2.upstream.a_2
    public final void close() throws IOException {
        try {
            this.upstream.close();
        } finally {
            // The sink is closed in finally, so it still closes when upstream.close throws.
            // Clearing opened first makes a second close skip the sink.
            if (this.opened) {
                this.opened = false;
                this.sink.close();
            }
        }
    }

    @Override // com.google.android.exoplayer2.upstream.a_2
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        // Example: after open reports 100 bytes, reads of 40 and then 60 bring this to 0, and the
        // next call returns -1 without touching upstream.
        if (this.bytesRemaining == 0) {
            return -1;
        }
        int read = this.upstream.read(bArr, i, i2);
        // Only positive counts are copied to the sink; a 0 or -1 from upstream passes straight
        // back to the caller.
        if (read > 0) {
            this.sink.write(bArr, i, read);
            long j = this.bytesRemaining;
            if (j != -1) {
                this.bytesRemaining = j - read;
            }
        }
        return read;
    }

    @Override // com.google.android.exoplayer2.upstream.a_2
    public final void s(TransferObserver transferObserver) {
        Objects.requireNonNull(transferObserver);
        this.upstream.s(transferObserver);
    }

    @Override // com.google.android.exoplayer2.upstream.a_2
    public final Map<String, List<String>> m() {
        return this.upstream.m();
    }

    @Override // com.google.android.exoplayer2.upstream.a_2
    @Nullable
    public final Uri q() {
        return this.upstream.q();
    }
}
