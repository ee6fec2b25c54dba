package obfuscated;

public enum p42 {
    L(1),
    M(0),
    Q(3),
    H(2);
    
    /**
     * Ordered by bits, not by declaration order, so VALUES[i] has bits i.
     */
    public static final p42[] VALUES = {M, L, H, Q};
    private final int bits;

    p42(int i) {
        this.bits = i;
    }

    public int getBits() {
        return this.bits;
    }

    public static p42 forBits(int i) {
        if (i < 0 || i >= 4) {
            throw new IllegalArgumentException();
        }
        return VALUES[i];
    }
}
