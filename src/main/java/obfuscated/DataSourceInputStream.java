/*
 * Adapts an ExoPlayer DataSource to java.io.InputStream for one DataSpec. The source is opened
 * lazily on the first read, and it is closed at most once. Every read overload funnels into
 * read(byte[], int, int), which fails its state assertion once the stream is closed.
 */
package obfuscated;

import com.google.android.exoplayer2.util.Assertions;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.io.InputStream;

public final class DataSourceInputStream extends InputStream {
    public final DataSource dataSource;
    public final DataSpec dataSpec;
    public boolean opened = false;
    public boolean closed = false;
    public final byte[] singleByteBuffer;

    public DataSourceInputStream(DataSource dataSource2, DataSpec dataSpec2) {
        this.dataSource = dataSource2;
        this.dataSpec = dataSpec2;
        this.singleByteBuffer = new byte[1];
    }

    public final void open() throws IOException {
        if (!this.opened) {
            this.dataSource.open(this.dataSpec);
            this.opened = true;
        }
    }

    @Override
    public final void close() throws IOException {
        // close does not check opened, so closing a stream that was never read still calls
        // dataSource.close.
        if (!this.closed) {
            this.dataSource.close();
            this.closed = true;
        }
    }

    @Override
    public final int read() throws IOException {
        // The one-byte buffer is reused. Masking with 255 maps the signed byte to 0..255, so a
        // byte of -1 returns 255 and not the end marker.
        if (read(this.singleByteBuffer) != -1) {
            return this.singleByteBuffer[0] & 255;
        }
        return -1;
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        return read(bArr, 0, bArr.length);
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        Assertions.checkState(!this.closed);
        // The first read opens the source; later reads skip this because opened is already true.
        open();
        int read = this.dataSource.read(bArr, i, i2);
        if (read == -1) {
            return -1;
        }
        return read;
    }
}
