/*
 * Sink wrapper that forwards at most a fixed total number of bytes to the wrapped p50 and silently
 * drops the excess; close and flush do nothing.
 */
package obfuscated;

import java.io.IOException;

public final class LimitingSink implements ke7 {
    public final p50 sink;
    public long bytesRemaining;

    public LimitingSink(p50 buffer2, long limit) {
        if(limit <= 0L)
            throw new IllegalArgumentException("limit has to be grater than 0");

        this.sink = buffer2;
        this.bytesRemaining = limit;
    }

    @Override
    public final void write(p50 buffer, long byteCount) throws IOException {
        // With a limit of 10, writes of 6, 6 and 3 forward 6 bytes, then 4, then nothing, leaving
        // bytesRemaining at 0.
        if(bytesRemaining > 0L) {
            long correctedByteCount = Math.min(byteCount, bytesRemaining);
            sink.write(buffer, correctedByteCount);
            bytesRemaining -= correctedByteCount;
        }
    }

    @Override
    public final void close() throws IOException {
        // The wrapped buffer has nothing to release.
    }

    @Override
    public final void flush() throws IOException {
        // The wrapped buffer has nothing to flush.
    }

    @Override
    public final p08 timeout() {
        return p08.d;
    }
}
