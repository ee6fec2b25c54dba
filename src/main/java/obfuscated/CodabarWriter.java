/*
 * Encodes text as a Codabar barcode, returning one boolean per module where true is a bar.
 * encodeContent first settles the start and stop guards, then sizes the array by summing the
 * module widths of the inner characters, and finally writes each character's seven elements from
 * CodabarTables with a narrow space between characters. The static arrays list the standard guards
 * A to D, the alternative guards T, N, * and E, and the wide separator characters.
 */
package obfuscated;

public final class CodabarWriter
extends OneDimensionalWriter {

    /**
     * Always 'A', the first standard guard, used to wrap content that has no guards of its own.
     */
    public static final char defaultGuard;
    public static final char[] altGuards;
    public static final char[] startStopGuards;
    public static final char[] separators;

    @Override
    public final boolean[] encodeContent(String contents) {
        String guarded;
        // Empty or one-character input cannot hold both guards, so it is wrapped: "" becomes "AA"
        // and "5" becomes "A5A".
        if(contents.length() < 2) {
            char guard = CodabarWriter.defaultGuard;
            guarded = guard + contents + guard;
        }
        else {
            // Guard checks ignore case, and both ends must come from the same guard set, so "A12B"
            // and "t12e" pass while "A12E" or "12A" throw.
            char first = Character.toUpperCase(contents.charAt(0));
            char last = Character.toUpperCase(contents.charAt(contents.length() - 1));
            char[] startStopGuards = CodabarWriter.startStopGuards;
            boolean startsWithGuard = CodabarTables.contains(startStopGuards, first);
            boolean endsWithGuard = CodabarTables.contains(startStopGuards, last);
            char[] altGuards = CodabarWriter.altGuards;
            boolean startsWithAlt = CodabarTables.contains(altGuards, first);
            boolean endsWithAlt = CodabarTables.contains(altGuards, last);
            guarded = contents;
            if(startsWithGuard) {
                if(!endsWithGuard) {
                    throw new IllegalArgumentException("Invalid start/end guards: " + contents);
                }
            }
            else if(startsWithAlt) {
                if(!endsWithAlt) {
                    throw new IllegalArgumentException("Invalid start/end guards: " + contents);
                }
            }
            else if(endsWithGuard || endsWithAlt) {
                throw new IllegalArgumentException("Invalid start/end guards: " + contents);
            }
            else {
                // Neither end is a guard, so the default guard is added at both ends: "123"
                // becomes "A123A".
                char guard = CodabarWriter.defaultGuard;
                guarded = guard + contents + guard;
            }
        }
        // Total module width: guards plus 9 or 10 modules per inner character
        int width = 20;
        for(int index = 1; true; ++index) {
            if(index >= guarded.length() - 1) {
                break;
            }
            // 45 is '-' and 36 is '$'; these and digits take 9 modules and separators take 10,
            // while any other inner character, including a guard letter in the middle, throws.
            if(Character.isDigit(guarded.charAt(index)) || guarded.charAt(index) == 45 || guarded.charAt(index) == 36) {
                width += 9;
            }
            else if(CodabarTables.contains(CodabarWriter.separators, guarded.charAt(index))) {
                width += 10;
            }
            else {
                throw new IllegalArgumentException("Cannot encode : \'" + guarded.charAt(index) + "\'");
            }
        }
        // One false gap module sits between each pair of characters, hence width plus length minus
        // 1: for "A123A", width is 20 + 3 × 9 = 47 and the array holds 5 + 46 = 51 modules.
        boolean[] result = new boolean[guarded.length() + (width - 1)];
        int position = 0;
        int charIndex = 0;
        while(charIndex < guarded.length()) {
            char c = Character.toUpperCase(guarded.charAt(charIndex));
            if(charIndex == 0 || charIndex == guarded.length() - 1) {
                // Alternative guards map onto the standard A-D guards
                switch(c) {
                    case 42: {
                        c = 67;
                        break;
                    }
                    case 69: {
                        c = 68;
                        break;
                    }
                    case 78: {
                        c = 66;
                        break;
                    }
                    case 84: {
                        c = 65;
                    }
                }
            }
            // A character absent from ALPHABET keeps encoding 0 and is written as seven
            // single-module elements.
            int encoding = 0;
            int tableIndex = 0;
            while(true) {
                char[] alphabet = CodabarTables.ALPHABET;
                if(tableIndex >= alphabet.length) {
                    break;
                }
                if(c == alphabet[tableIndex]) {
                    encoding = CodabarTables.ENCODINGS[tableIndex];
                    break;
                }
                ++tableIndex;
            }
            // Each of the 7 elements is one module wide, or two when its bit is set; colours alternate
            int bit = 0;
            // repeat counts the second module of a wide element; bit 6 of encoding is read first,
            // and every character starts with a bar.
            int repeat = 0;
            boolean color = true;
            while(bit < 7) {
                result[position] = color;
                ++position;
                // A clear bit, or a set bit already written twice, ends the element: the colour
                // flips and the next bit is read.
                if((encoding >> 6 - bit & 1) == 0 || repeat == 1) {
                    color = !color;
                    repeat = 0;
                    ++bit;
                }
                else {
                    ++repeat;
                }
            }
            // The gap follows every character except the last, which matches the length minus 1
            // term in the array size.
            if(charIndex < guarded.length() - 1) {
                result[position] = false;
                ++position;
            }
            ++charIndex;
        }
        return result;
    }

    static {
        char[] guards = new char[]{'A', 'B', 'C', 'D'};
        startStopGuards = guards;
        altGuards = new char[]{'T', 'N', '*', 'E'};
        separators = new char[]{'/', ':', '+', '.'};
        defaultGuard = guards[0];
    }
}
