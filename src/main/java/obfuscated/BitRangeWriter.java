/*
 * Writes count bytes of what, starting at startIndex, into the bit vector as 8-bit values, each
 * run preceded by a 5-bit marker of 31 and a length field.
 */
package obfuscated;

public final class BitRangeWriter extends EncoderBase {

    public final short startIndex;

    public final short count;

    public BitRangeWriter(EncoderBase parent, int startIndex, int count) {
        super(parent);
        this.startIndex = (short) startIndex;
        this.count = (short) count;
    }

    @Override
    public void encode(BitVector bits, byte[] what) {
        for (int i = 0; i < count; i++) {
            // For 32 to 62 bytes a second header comes before byte 31; for example, count 40
            // writes 31,31 then 31 bytes, then 31,9 then 9 bytes.
            if ((i == 0 || (i == 31 && count <= 62))) {
                bits.appendBits(31, 5);
                if (count > 62) {
                    bits.appendBits(count - 31, 16);
                } else if (i == 0) {
                    bits.appendBits(Math.min(count, 31), 5);
                } else {
                    bits.appendBits(count - 31, 5);
                }
            }
            bits.appendBits(what[startIndex + i], 8);
        }
    }

    @Override
    public String toString() {
        return '<' + String.valueOf(startIndex) + "::" + (startIndex + count - 1) + '>';
    }
}
