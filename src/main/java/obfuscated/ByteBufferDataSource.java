package obfuscated;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Exposes the bytes between the source buffer's position and limit at construction time. Offsets
 * are relative to that start.
 */
public final class ByteBufferDataSource implements StreamDigest {
    public final ByteBuffer buffer;

    public ByteBufferDataSource(ByteBuffer data) {
        // Slicing preserves the caller's buffer position.
        this.buffer = data.slice();
    }

    @Override
    public final long length() {
        return buffer.capacity();
    }

    @Override
    public final void updateDigests(MessageDigest[] digests, long offset, int size) throws IOException {
        ByteBuffer data;
        // Position and limit of the shared slice are changed under its lock so that concurrent
        // calls cannot interleave. offset + size must fit within the capacity.
        synchronized (buffer) {
            // The limit is set first, so an offset beyond the previous call's region is not
            // past the old limit when the position moves there.
            ((Buffer) buffer).limit((int) offset + size); // clears mark
            ((Buffer) buffer).position((int) offset); // clears mark
            data = buffer.slice();
        }

        for (MessageDigest digest : digests) {
            // update() consumes the data, so rewind it for each digest.
            ((Buffer) data).position(0);
            digest.update(data);
        }
    }
}
