/*
 * Output stream that discards every byte written to it and keeps only a count of those bytes,
 * which gives the size of some output without buffering it.
 */
package obfuscated;

import androidx.annotation.NonNull;

import java.io.OutputStream;

public final class ByteCountingOutputStream extends OutputStream {
    /**
     * Running total, held in a long so that it can pass Integer.MAX_VALUE without overflowing.
     */
    public long count = 0;

    @Override
    public final void write(int b) {
        this.count++;
    }

    @Override
    public final void write(byte[] buffer) {
        this.count += (long) buffer.length;
    }

    @Override
    public final void write(@NonNull byte[] buffer, int offset, int length) {
        if (offset < 0 || offset > buffer.length || length < 0) {
            throw new IndexOutOfBoundsException();
        }
        int end = offset + length;
        // The end >= 0 check catches int overflow: offset 10 with length Integer.MAX_VALUE wraps
        // to a negative end, which is rejected.
        if (end <= buffer.length && end >= 0) {
            this.count += (long) length;
        } else {
            throw new IndexOutOfBoundsException();
        }
    }
}
