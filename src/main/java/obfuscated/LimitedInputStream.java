/*
 * Wraps a stream and stops reading after a fixed number of bytes; once remaining reaches zero,
 * reads return -1 without touching the source.
 */
package obfuscated;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    public final InputStream source;
    public long remaining;

    public LimitedInputStream(InputStream inputStream, long j) {
        this.source = inputStream;
        this.remaining = j;
    }

    @Override
    public final void close() throws IOException {
        // Setting remaining to zero makes any later read return -1 without calling the closed
        // source.
        super.close();
        this.source.close();
        this.remaining = 0;
    }

    @Override
    public final int read() throws IOException {
        long remaining = this.remaining;
        if (remaining <= 0) {
            return -1;
        }
        this.remaining = remaining - 1;
        return this.source.read();
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        long j = this.remaining;
        if (j <= 0) {
            return -1;
        }
        // The request is clamped to what remains; e.g. remaining 5 and a 100-byte request ask the
        // source for 5 bytes.
        int read = this.source.read(bArr, i, (int) Math.min((long) i2, j));
        if (read != -1) {
            this.remaining -= read;
        }
        return read;
    }
}
