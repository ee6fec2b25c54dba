/*
 * Keeps a cursor of bytePosition and bitOffset over data up to limit and reads bits from the high
 * end of each byte first. Reads, skips and checks all work out how many bytes they cross from the
 * bit count, then add one byte for each escape byte they pass. readBits, advanceBit and skipBits
 * move the cursor and then call assertValidPosition. canAdvance and canReadExpGolomb only test
 * whether a read fits, and canReadExpGolomb puts the cursor back after probing.
 */
package obfuscated;

import com.google.android.exoplayer2.util.Assertions;

/** Reads bits from a byte array, skipping emulation prevention bytes (0x00 0x00 0x03). */
public final class BitReader2 {
    public byte[] data;
    public int bytePosition;
    public int bitOffset;
    public int limit;

    public BitReader2(byte[] data, int offset, int limit) {
        this.data = data;
        this.bytePosition = offset;
        this.limit = limit;
        this.bitOffset = 0;
        this.assertValidPosition();
    }

    public final int readBits(int numBits) {
        // The running offset may pass 8. The loop consumes whole bytes until at most 8 bits of the
        // current byte remain in use.
        this.bitOffset += numBits;

        int result = 0;
        int bitOffset;
        int step;
        while (true) {
            bitOffset = this.bitOffset;
            step = 2;
            if (bitOffset <= 8) {
                break;
            }
            bitOffset -= 8;
            this.bitOffset = bitOffset;
            int position = this.bytePosition;
            // Places a whole byte above the bits still to come. Example: offset 4 before an 8-bit
            // read becomes 12, so the loop shifts byte 0 left by 4, and the final step adds the
            // top 4 bits of byte 1.
            result |= (this.data[position] & 0xff) << bitOffset;
            if (!this.isEmulationPrevention(position + 1)) {
                step = 1;
            }
            this.bytePosition = position + step;
        }

        int position = this.bytePosition;
        // Takes the high bits of the current byte and masks the result down to numBits.
        int value = -1 >>> 32 - numBits & (result | (this.data[position] & 0xff) >> 8 - bitOffset);
        // A read that ends exactly on a byte boundary moves on to the next byte, stepping two
        // bytes when the next byte is an escape byte.
        if (bitOffset == 8) {
            this.bitOffset = 0;
            this.bytePosition = position + (!this.isEmulationPrevention(position + 1) ? 1 : step);
        }

        this.assertValidPosition();
        return value;
    }

    public final void assertValidPosition() {
        boolean valid;
        // The cursor may sit at limit only with no bits used from that byte.
        if (this.bytePosition >= 0 && (this.bytePosition < this.limit || this.bytePosition == this.limit && this.bitOffset == 0)) {
            valid = true;
        } else {
            valid = false;
        }

        Assertions.checkArgument(valid);
    }

    // True when the byte at the index is a 0x03 that follows two zero bytes.
    public final boolean isEmulationPrevention(int index) {
        // Indices below 2 or at or after limit are never treated as escape bytes.
        if (2 <= index && index < this.limit) {
            byte[] data = this.data;
            if (data[index] == 3 && data[index - 2] == 0 && data[index - 1] == 0) {
                return true;
            }
        }

        return false;
    }

    public final boolean canAdvance(int numBits) {
        int oldPosition = this.bytePosition;
        int numBytes = numBits / 8;
        int newPosition = oldPosition + numBytes;
        int newBitOffset = this.bitOffset + numBits - numBytes * 8;
        if (newBitOffset > 7) {
            newPosition++;
            newBitOffset -= 8;
        }

        // Adds one byte for each escape byte crossed and steps past the two bytes after it.
        // Scanning stops once the target reaches limit.
        for (int i = oldPosition + 1; i <= newPosition && newPosition < this.limit; i++) {
            if (this.isEmulationPrevention(i)) {
                newPosition++;
                i += 2;
            }
        }

        return newPosition < this.limit || (newPosition == this.limit && newBitOffset == 0);
    }

    public final void advanceBit() {
        int newBitOffset = this.bitOffset + 1;
        this.bitOffset = newBitOffset;
        if (newBitOffset == 8) {
            this.bitOffset = 0;
            int position = this.bytePosition;
            int step;
            if (this.isEmulationPrevention(position + 1)) {
                step = 2;
            } else {
                step = 1;
            }

            this.bytePosition = position + step;
        }

        this.assertValidPosition();
    }

    public final int readUnsignedExpGolomb() {
        int leadingZeros;
        // Counts zero bits up to the first 1 bit.
        for (leadingZeros = 0; !this.readBit(); ++leadingZeros) {
        }

        int base = (1 << leadingZeros) - 1;
        int suffix;
        if (leadingZeros > 0) {
            suffix = this.readBits(leadingZeros);
        } else {
            suffix = 0;
        }

        // Value is 2^n - 1 plus the n bits that follow. Example: bits 00101 give n = 2 and suffix
        // 1, so 3 + 1 = 4.
        return base + suffix;
    }

    public final boolean readBit() {
        // The mask 128 >> bitOffset picks the current bit, counting from the high end.
        boolean bit = (this.data[this.bytePosition] & 128 >> this.bitOffset) != 0;
        this.advanceBit();
        return bit;
    }

    public final void skipBits(int numBits) {
        int oldPosition = this.bytePosition;
        int numBytes = numBits / 8;
        this.bytePosition = oldPosition + numBytes;
        this.bitOffset += numBits - numBytes * 8;
        if (this.bitOffset > 7) {
            this.bytePosition++;
            this.bitOffset -= 8;
        }

        // Same escape-byte adjustment as canAdvance, but the cursor actually moves.
        for (int i = oldPosition + 1; i <= this.bytePosition; i++) {
            if (this.isEmulationPrevention(i)) {
                this.bytePosition++;
                i += 2;
            }
        }

        this.assertValidPosition();
    }

    public final boolean canReadExpGolomb() {
        int oldPosition = this.bytePosition;
        int oldBitOffset = this.bitOffset;
        int leadingZeros = 0;

        // Probes the leading zeros by reading them. The cursor is restored below, so nothing is
        // consumed.
        while (this.bytePosition < this.limit && !this.readBit()) {
            leadingZeros++;
        }

        boolean reachedEnd = this.bytePosition == this.limit;
        this.bytePosition = oldPosition;
        this.bitOffset = oldBitOffset;
        // A code of n leading zeros needs 2n + 1 bits, counted from the original cursor.
        return !reachedEnd && this.canAdvance(leadingZeros * 2 + 1);
    }

    public final int readSignedExpGolomb() {
        int codeNum = this.readUnsignedExpGolomb();
        int sign;
        if (codeNum % 2 == 0) {
            sign = -1;
        } else {
            sign = 1;
        }

        // Maps codes 0, 1, 2, 3, 4 to 0, 1, -1, 2, -2.
        return (codeNum + 1) / 2 * sign;
    }
}
