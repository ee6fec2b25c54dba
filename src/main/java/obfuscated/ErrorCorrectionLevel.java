/*
 * Maps four error correction levels to two-bit codes and back.
 */
package obfuscated;

public enum ErrorCorrectionLevel {
    L(1),
    M(0),
    Q(3),
    H(2);
    
    /**
     * Ordered by bits, so VALUES[i].getBits() == i; forBits(2) returns H, and values outside 0..3
     * throw.
     */
    public static final ErrorCorrectionLevel[] VALUES = {M, L, H, Q};
    private final int bits;

    ErrorCorrectionLevel(int i) {
        this.bits = i;
    }

    public int getBits() {
        return this.bits;
    }

    public static ErrorCorrectionLevel forBits(int i) {
        if (i < 0 || i >= 4) {
            throw new IllegalArgumentException();
        }
        return VALUES[i];
    }
}
