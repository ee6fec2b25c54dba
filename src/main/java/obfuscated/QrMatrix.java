/*
 * A width-by-height grid of modules filled by placing the 8 bits of characters from text at given
 * positions. A module holds -1 while unset, then 0 or 1, and isSet tests for any value that is not
 * negative.
 */
package obfuscated;

import java.util.Arrays;

public final class QrMatrix {
    public final byte[] modules;
    public final int height;
    public final CharSequence text;
    public final int width;

    public QrMatrix(CharSequence charSequence, int width, int height) {
        this.text = charSequence;
        this.width = width;
        this.height = height;
        this.modules = new byte[(width * height)];
        Arrays.fill(this.modules, (byte) -1);
    }

    public final void placeBit(int row, int col, int pos, int bit) {
        if (row < 0) {
            int rows = this.height;
            row += rows;
            // A negative row wraps to the bottom and shifts the column. For example, with height
            // 10, row -1 becomes 9 and col changes by 4 - (14 % 8) = -2.
            col += 4 - ((rows + 4) % 8);
        }
        if (col < 0) {
            int cols = this.width;
            col += cols;
            row += 4 - ((cols + 4) % 8);
        }
        // bit 1 is the character's highest bit (1 << 7 = 128) and bit 8 its lowest. Note that
        // setBit takes the column first.
        setBit(col, row, (this.text.charAt(pos) & (1 << (8 - bit))) != 0);
    }

    public final void placeFormatInfo(int row, int col, int pos) {
        int rowMinus2 = row - 2;
        int colMinus2 = col - 2;
        // The eight bits of one character fill a fixed shape that ends at (row, col), with the
        // last bit at that corner.
        placeBit(rowMinus2, colMinus2, pos, 1);
        int colMinus1 = col - 1;
        placeBit(rowMinus2, colMinus1, pos, 2);
        int rowMinus1 = row - 1;
        placeBit(rowMinus1, colMinus2, pos, 3);
        placeBit(rowMinus1, colMinus1, pos, 4);
        placeBit(rowMinus1, col, pos, 5);
        placeBit(row, colMinus2, pos, 6);
        placeBit(row, colMinus1, pos, 7);
        placeBit(row, col, pos, 8);
    }

    public final boolean isSet(int col, int row) {
        return this.modules[(row * this.width) + col] >= 0;
    }

    public final void setBit(int col, int row, boolean value) {
        this.modules[(row * this.width) + col] = value ? (byte) 1 : 0;
    }
}
