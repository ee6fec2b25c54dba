/*
 * Buffers writes to an OutputStream in a 65536-byte array borrowed from a Glide ArrayPool, writing
 * the array out each time it fills. flush writes any buffered bytes before flushing the target,
 * and close flushes, closes the target and returns the array to the pool. The buffer is usable
 * until close, which clears it.
 */
package obfuscated;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import java.io.IOException;
import java.io.OutputStream;

public final class PooledBufferedStream extends OutputStream {
    public byte[] buffer;
    public int count;
    public ArrayPool pool;
    @NonNull
    public final OutputStream out;

    public PooledBufferedStream(@NonNull OutputStream target, @NonNull ArrayPool byteArrayPool) {
        this.out = target;
        this.pool = byteArrayPool;
        this.buffer = byteArrayPool.get(65536, byte[].class);
    }

    @Override
    public final void close() throws IOException {
        // The target is closed in finally, so a failed flush still closes it.
        try {
            flush();
        } finally {
            this.out.close();
        }
        byte[] oldBuffer = this.buffer;
        if (oldBuffer != null) {
            this.pool.put(oldBuffer);
            this.buffer = null;
        }
    }

    @Override
    public final void flush() throws IOException {
        int pending = this.count;
        if (pending > 0) {
            this.out.write(this.buffer, 0, pending);
            this.count = 0;
        }
        this.out.flush();
    }

    @Override
    public final void write(int oneByte) throws IOException {
        byte[] buf = this.buffer;
        int position = this.count;
        int newCount = position + 1;
        this.count = newCount;
        buf[position] = (byte) oneByte;
        if (newCount == buf.length && newCount > 0) {
            this.out.write(buf, 0, newCount);
            this.count = 0;
        }
    }

    @Override
    public final void write(@NonNull byte[] bytes) throws IOException {
        write(bytes, 0, bytes.length);
    }

    @Override
    public final void write(@NonNull byte[] data, int offset, int length) throws IOException {
        int bytesWritten = 0;
        do {
            int bytesToWrite = length - bytesWritten;
            int currentOffset = offset + bytesWritten;
            int currentCount = this.count;
            // Large writes bypass the buffer when it is empty
            if (currentCount == 0 && bytesToWrite >= this.buffer.length) {
                this.out.write(data, currentOffset, bytesToWrite);
                return;
            }
            // Copies as much as fits: with count 60000 and 10000 bytes, 5536 are copied, the full
            // buffer is written out, and the next pass copies the remaining 4464.
            int writeLength = Math.min(bytesToWrite, this.buffer.length - currentCount);
            System.arraycopy(data, currentOffset, this.buffer, this.count, writeLength);
            int newCount = this.count + writeLength;
            this.count = newCount;
            bytesWritten += writeLength;
            byte[] buf = this.buffer;
            if (newCount == buf.length && newCount > 0) {
                this.out.write(buf, 0, newCount);
                this.count = 0;
            }
        } while (bytesWritten < length);
    }
}
