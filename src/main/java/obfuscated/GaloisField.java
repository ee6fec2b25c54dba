/*
 * Builds lookup tables for a binary Galois field of a given size from a reduction polynomial, so
 * that multiplication becomes addition of logarithms. The constructor fills expTable with
 * successive powers, inverts it into logTable, and multiply reads both tables.
 */
package obfuscated;

public final class GaloisField {
    //n = 2^m  // m 12
    public static final GaloisField FIELD_4201_4096 = new GaloisField(0x1069, 4096, 1);  // n=4096
    // m 10
    public static final GaloisField FIELD_1033_1024 = new GaloisField(0x409, 1024, 1);  //n = 1024
    // m 6
    public static final GaloisField FIELD_67_64 = new GaloisField(0x43, 64, 1);  // n= 64
    // m 4
    public static final GaloisField FIELD_19_16 = new GaloisField(0x13, 16, 1);   // n= 16
    // m 8
    public static final GaloisField FIELD_285_256 = new GaloisField(0x11D, 256, 0);
    // m 8
    public static final GaloisField FIELD_301_256 = new GaloisField(0x12D, 256, 1);

    public final int size;

    public final int primitive;

    public final int generatorBase;

    public final int[] expTable;

    public final int[] logTable;

    public final GfPolynomial zero;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;

        this.expTable = new int[size];
        this.logTable = new int[size];

        // Each step doubles x, and once it reaches size, XOR with primitive reduces it; for size
        // 16 and 0x13, 8 becomes 16, then (16 ^ 0x13) & 15 = 3.
        int x = 1;
        for (int i = 0; i < size; i++) {
            this.expTable[i] = x;
            x = x << 1;
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }

        // Only the size - 1 nonzero elements get a logarithm; logTable[0] stays 0, which is why
        // multiply tests for zero first.
        for (int i = 0; i < size - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }

        this.zero = new GfPolynomial(this, new int[]{0});

        new GfPolynomial(this, new int[]{1});
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GF(0x");
        sb.append(Integer.toHexString(this.primitive));
        sb.append(',');
        sb.append(this.size);
        sb.append(')');

        return sb.toString();
    }

    public final int multiply(int a, int b) {
        int r;

        if (a != 0 && b != 0) {
            // Exponents add modulo size - 1; in the 16-element field, 2 * 8 uses logs 1 + 3 = 4,
            // and expTable[4] = 3.
            r = this.expTable[(this.logTable[a] + this.logTable[b]) % (this.size - 1)];

        } else {
            r = 0;
        }

        return r;
    }
}
