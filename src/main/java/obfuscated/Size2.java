/*
 * Immutable width and height pair with value equality, a hash that mixes both values, and a "WxH"
 * string form.
 */
package obfuscated;

public final class Size2 {
    public final int height;
    public final int width;

    public Size2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Size2)) {
            return false;
        }
        Size2 size = (Size2) obj;
        if (this.width == size.width && this.height == size.height) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.height;
        int i2 = this.width;
        // The width is rotated by 16 bits before the XOR, so (1, 2) hashes to 65536 ^ 2 = 65538
        // and (2, 1) to 131072 ^ 1 = 131073, which keeps swapped sizes apart.
        return i ^ ((i2 << 16) | (i2 >>> 16));
    }

    @Override
    public final String toString() {
        return this.width + "x" + this.height;
    }
}
