/*
 * Turns message characters into 6-bit values and writes them as chunks through encodeChunk.
 * onUpdate walks the shared EncoderContext from its current position and emits a chunk each time
 * four values have gathered. A helper check after each chunk can end this encoding early.
 * Afterwards it appends the value 31 and weighs the remaining symbol capacity. It then either
 * writes the final partial chunk or rewinds the position so the last characters are read again.
 * Once that trailing step starts, a finally block resets newEncoding to 0.
 */
package obfuscated;

public final class Base64Encoder implements ResultCallback2 {
    // Packs up to four 6-bit values into three bytes
    public static String encodeChunk(CharSequence charSequence) {
        int totalLength = charSequence.length();
        char c = '\0';
        int length = totalLength - 0;
        if (length == 0) {
            throw new IllegalStateException("StringBuilder must not be empty");
        }
        // Builds a 24-bit value with six bits per input, and missing inputs count as 0. For inputs
        // 1, 2, 3 and 4 the value is 262144 + 8192 + 192 + 4 = 270532, which splits into the bytes
        // 4, 32 and 196.
        int value = (charSequence.charAt(0) << 18) + ((length >= 2 ? charSequence.charAt(1) : '\0') << 12) + ((length >= 3 ? charSequence.charAt(2) : '\0') << 6) + (length >= 4 ? charSequence.charAt(3) : c);
        char first = (char) ((value >> 16) & 255);
        char second = (char) ((value >> 8) & 255);
        char third = (char) (value & 255);
        StringBuilder sb = new StringBuilder(3);
        sb.append(first);
        // One input yields one byte, two inputs yield two bytes, and three or four inputs yield
        // three bytes.
        if (length >= 2) {
            sb.append(second);
        }
        if (length >= 3) {
            sb.append(third);
        }
        return sb.toString();
    }

    @Override // obfuscated.ResultCallback2
    public final void onUpdate(EncoderContext encoderContext) {
        StringBuilder sb = new StringBuilder();
        boolean restInAscii;
        while (true) {
            boolean hasMore = encoderContext.hasMoreCharacters();
            restInAscii = true;
            if (!hasMore) {
                break;
            }
            int currentChar = encoderContext.getCurrentChar();
            // Space through '?' keep their values 32 to 63. '@' through '^' are shifted down by 64
            // to 0 to 30. Any other character is rejected.
            if (currentChar >= ' ' && currentChar <= '?') {
                sb.append((char) currentChar);
            } else {
                if (currentChar < '@' || currentChar > '^') {
                    TextFormatUtils.throwIllegalCharacter((char) currentChar);
                    throw null;
                }
                currentChar -= '@';
                sb.append((char) currentChar);
            }
            encoderContext.pos++;
            if (sb.length() < 4) {
                continue;
            }
            encoderContext.writeString(encodeChunk(sb));
            sb.delete(0, 4);
            // After each full chunk, a helper result other than 4 at the new position ends this
            // encoding and switches newEncoding to 0.
            if (TextFormatUtils.computeBreakIndex(encoderContext.msg, encoderContext.pos, 4) != 4) {
                encoderContext.newEncoding = 0;
                break;
            }
        }
        // Unlatch marker
        sb.append((char) 31);
        try {
            int length = sb.length();
            if (length != 0) {
                // Only the end value is left. The capacity is re-evaluated with one extra codeword
                // when the remaining characters would not fit. If they then fit and at most two
                // codewords are free, nothing is written.
                if (length == 1) {
                    encoderContext.updateSymbolInfo();
                    int available = encoderContext.symbolInfo.size - encoderContext.getCodewordCount();
                    int remainingCharacters = encoderContext.getRemainingCharacters();
                    if (remainingCharacters > available) {
                        encoderContext.updateSymbolInfo(encoderContext.getCodewordCount() + 1);
                        available = encoderContext.symbolInfo.size - encoderContext.getCodewordCount();
                    }
                    if (remainingCharacters <= available && available <= 2) {
                        return;
                    }
                }
                if (length > 4) {
                    throw new IllegalStateException("Count must not exceed 4");
                }
                // restChars counts the real characters ahead of the end value, from 0 to 3.
                int restChars = length - 1;
                String encoded = encodeChunk(sb);
                if (encoderContext.hasMoreCharacters() || restChars > 2) {
                    restInAscii = false;
                }
                // With two or fewer trailing characters, the chunk is written only if at least
                // three codewords stay free after reserving room for them. Otherwise, when no
                // input is left, the characters are handed back.
                if (restChars <= 2) {
                    encoderContext.updateSymbolInfo(encoderContext.getCodewordCount() + restChars);
                    if (encoderContext.symbolInfo.size - encoderContext.getCodewordCount() >= 3) {
                        encoderContext.updateSymbolInfo(encoderContext.getCodewordCount() + encoded.length());
                        restInAscii = false;
                    }
                }
                // Rewinding pos by restChars and dropping symbolInfo makes the next encoder read
                // those characters again.
                if (restInAscii) {
                    encoderContext.symbolInfo = null;
                    encoderContext.pos -= restChars;
                } else {
                    encoderContext.writeString(encoded);
                }
            }
        } finally {
            encoderContext.newEncoding = 0;
        }
    }
}
