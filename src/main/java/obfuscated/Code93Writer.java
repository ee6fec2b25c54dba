/*
 * Encodes text as a Code 93 barcode row of modules, where true means a bar. encode accepts only
 * CODE_93 and passes the work on to OneDimensionalWriter. encodeContent lays out a start symbol,
 * one nine-module symbol per character, two check symbols, a stop symbol and one closing bar. Each
 * symbol's bits come from Code93Patterns.ENCODINGS, indexed by the character's position in the
 * shared alphabet string.
 */
package obfuscated;

import com.google.zxing.WriterException;

import java.util.Map;

public final class Code93Writer extends OneDimensionalWriter {
    /**
     * Takes a weighted sum modulo 47. Weights run 1, 2, …, i from the rightmost character and wrap
     * back to 1 after i. Example: "AB" with i=20 gives B(11)*1 + A(10)*2 = 31, so the result is
     * 31.
     */
    public static int computeChecksum(String str, int i) {
        int sh = 0;
        int wt = 1;
        for (int i2 = str.length() - 1; i2 >= 0; i2--) {
            sh += "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(str.charAt(i2)) * wt;
            if (++wt > i) {
                wt = 1;
            }
        }
        return sh % 47;
    }

    /**
     * Unpacks the low nine bits of pattern, most significant first, into widths as 1 or 0. For
     * example, 0x100 gives a 1 followed by eight 0s. widths needs at least nine slots.
     */
    public static void expandPattern(int pattern, int[] widths) {
        for (int i = 0; i < 9; ++i) {
            widths[i] = (1 << (8 - i) & pattern) != 0 ? 1 : 0;
        }
    }

    /**
     * Copies every entry of pattern into target from pos onward, nonzero becoming true; the caller
     * must advance its own position afterwards.
     */
    public static void appendPattern(boolean[] target, int pos, int[] pattern) {
        for (int pattern_entry : pattern) {
            target[pos++] = pattern_entry != 0;
        }
    }

    @Override
    public final BitMatrix encode(String str, BarcodeFormat barcodeFormat, Map map) throws WriterException {
        if (barcodeFormat != BarcodeFormat.CODE_93) {
            throw new IllegalArgumentException("Can only encode CODE_93, but got ".concat(String.valueOf(barcodeFormat)));
        }
        return super.encode(str, barcodeFormat, map);
    }

    @Override
    public final boolean[] encodeContent(String contents) {
        int length = contents.length();
        // Contents may be at most 80 characters long; 81 or more throws.
        if (length > 80) {
            throw new IllegalArgumentException("Requested contents should be less than 80 digits long, but got ".concat(String.valueOf(length)));
        }
        int[] widths = new int[9];
        // Start, stop and two check symbols add four nine-module symbols, plus one closing bar.
        // For example, 3 characters give (3+4)*9+1 = 64 modules.
        int codeWidth = (contents.length() + 2 + 2) * 9 + 1;
        // Index 47 is '*' in the alphabet, the start and stop symbol.
        expandPattern(Code93Patterns.ENCODINGS[47], widths);
        boolean[] result = new boolean[codeWidth];
        appendPattern(result, 0, widths);
        int pos = 9;
        for (int i = 0; i < length; ++i) {
            // A character not in the alphabet gives -1, and the ENCODINGS lookup then throws.
            int index = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(contents.charAt(i));
            expandPattern(Code93Patterns.ENCODINGS[index], widths);
            appendPattern(result, pos, widths);
            pos += 9;
        }
        // The first check symbol covers only the contents, with weights cycling up to 20.
        int check1 = computeChecksum(contents, 20);
        expandPattern(Code93Patterns.ENCODINGS[check1], widths);
        appendPattern(result, pos, widths);
        pos += 9;
        // The second check symbol covers the contents plus the first check character, with weights
        // cycling up to 15.
        int check2 = computeChecksum(StringBuilders.from(contents).append("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".charAt(check1)).toString(), 15);
        expandPattern(Code93Patterns.ENCODINGS[check2], widths);
        appendPattern(result, pos, widths);
        pos += 9;
        expandPattern(Code93Patterns.ENCODINGS[47], widths);
        appendPattern(result, pos, widths);
        // This one-module bar after the stop symbol fills the extra slot counted in codeWidth.
        result[pos + 9] = true;
        return result;
    }
}
