/*
 * Feeds a fixed byte array to an org.chromium.net upload as its body. Each read copies as much as
 * fits into the buffer the sink supplies, and a rewind starts again from byte 0.
 */
package obfuscated;

import java.io.IOException;
import java.nio.ByteBuffer;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class ByteArrayUploadProvider extends UploadDataProvider {
    public final byte[] data;
    public int readOffset;

    public ByteArrayUploadProvider(byte[] bArr) {
        this.data = bArr;
    }

    @Override
    public final long getLength() {
        return (long) this.data.length;
    }

    @Override
    public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) throws IOException {
        // Copies only what fits: with 10 bytes left and 4 remaining in the buffer, this call
        // writes 4 and leaves 6 for the next read.
        int min = Math.min(byteBuffer.remaining(), this.data.length - this.readOffset);
        byteBuffer.put(this.data, this.readOffset, min);
        this.readOffset += min;
        // The final-chunk flag is false; with a known length from getLength, the byte count marks
        // the end of the body.
        uploadDataSink.onReadSucceeded(false);
    }

    @Override
    public final void rewind(UploadDataSink uploadDataSink) throws IOException {
        this.readOffset = 0;
        uploadDataSink.onRewindSucceeded();
    }
}
