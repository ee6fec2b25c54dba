package obfuscated;

import java.io.IOException;

/**
 * Helper class to handle variable length integers.
 */
public final class VarintReader2 {
    /**
     * Mask i marks a total length of i + 1 bytes. The highest set bit of the first byte gives the
     * length.
     */
    public static final long[] VARINT_MASKS = new long[]{
            0b10000000,
            0b01000000,
            0b00100000,
            0b00010000,
            0b00001000,
            0b00000100,
            0b00000010,
            0b00000001
    };

    public final byte[] buffer = new byte[8];
    public int length;
    public int state;

    /**
     * Reads a variable length integer from the stream.
     * <p>
     * Returns -1 if end of input and {@code eofAllowed} is set.
     * Returns -2 if the length of the varint exceeds {@code maxLength}.
     *
     * @param input        The stream input to read data from.
     * @param eofAllowed   Whether the end of input is allowed.
     * @param removeMask   Whether to remove the length marker from the varint.
     * @param maxLength    The maximum length the varint can have.
     * @return The decoded variable length integer.
     * @throws IOException If the data from the stream cannot be read.
     */
    public long readVarint(ByteStreamInput input, boolean eofAllowed, boolean removeMask, int maxLength)
            throws IOException {
        // State 1 means the first byte and length are already known. A call retried after
        // readFully throws skips the peek and reuses them.
        if (state == 0) {
            if (!input.peekFullyAllowingEnd(buffer, 0, 1, eofAllowed)) {
                return -1;
            }
            // For example, 0x80 gives length 1 and 0x40 gives length 2. A first byte of 0x00 has
            // no marker, so length is -1.
            length = findVarintLength(buffer[0] & 0xFF);
            if (length == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            state = 1;
        }

        // Too long: state is reset and no further bytes are read.
        if(length > maxLength){
            state = 0;
            return -2;
        }
        input.readFully(buffer, 0, length);
        state = 0;
        return decodeVarint(buffer, length, removeMask);
    }

    public static int findVarintLength(int firstVarintByte) {
        for (int i = 0; i < 8; i++) {
            if (((firstVarintByte) & VARINT_MASKS[i]) != 0) {
                return i + 1;
            }
        }
        return -1;
    }

    public static long decodeVarint(byte[] bytes, int length, boolean removeMask) {
        // For example, bytes 0x40 0x7F with removeMask give 0x00, then 127. Without the mask they
        // give 0x407F = 16511.
        long varint = bytes[0] & 0xFF;
        if (removeMask) {
            varint &= ~VARINT_MASKS[length - 1];
        }
        for (int i = 1; i < length; i++) {
            varint = varint << 8;
            varint = varint | (bytes[i] & 0xFF);
        }
        return varint;
    }

}
