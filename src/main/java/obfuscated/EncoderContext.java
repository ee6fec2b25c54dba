/*
 * Holds the state of one Data Matrix encoding run: the message as ISO-8859-1 characters, the read
 * position pos, the codewords written so far, and the symbol chosen to hold them. Encoders read
 * through getCurrentChar and pos and append codewords. They call updateSymbolInfo so the symbol
 * grows as the codeword count rises.
 */
package obfuscated;

import com.google.zxing.Dimension;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.nio.charset.StandardCharsets;

public final class EncoderContext {

    public final StringBuilder codewords;

    public Dimension maxSize;

    public int newEncoding;

    public Dimension minSize;

    public SymbolShapeHint shape;

    public SymbolInfo symbolInfo;

    public final String msg;

    public int pos;

    public int skipAtEnd;

    public EncoderContext(String str) {
        byte[] bytes = str.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder sb = new StringBuilder(bytes.length);
        for (byte b : bytes) {
            char c = (char) (b & 255);
            // getBytes turns unmappable characters into '?', so a '?' byte is only accepted where
            // the input itself has '?'. Example: "a€" encodes as 'a', '?' and throws, because
            // charAt(1) is '€'.
            if (c != '?' || str.charAt(sb.length()) == '?') {
                sb.append(c);
            } else {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }
        }
        this.msg = sb.toString();
        this.shape = SymbolShapeHint.FORCE_NONE;
        this.codewords = new StringBuilder(str.length());
        this.newEncoding = -1;
    }

    public final char getCurrentChar() {
        return this.msg.charAt(this.pos);
    }

    public final void writeCodeword(char c) {
        this.codewords.append(c);
    }

    /**
     * Characters left before the skipped tail: with a 10-character message, skipAtEnd 2 and pos 5,
     * 3 remain.
     */
    public final int getRemainingCharacters() {
        return this.msg.length() - this.skipAtEnd - this.pos;
    }

    public final boolean hasMoreCharacters() {
        return this.pos < this.msg.length() - this.skipAtEnd;
    }

    public final void updateSymbolInfo() {
        updateSymbolInfo(getCodewordCount());
    }

    public final void writeCodewords(String str) {
        this.codewords.append(str);
    }

    public final int getCodewordCount() {
        return this.codewords.length();
    }

    public final void updateSymbolInfo(int len) {
        // The symbol is only replaced when none is set or len exceeds its data capacity, so it
        // never shrinks. Lookup with the last argument true throws when no symbol fits the shape
        // and size limits.
        if (this.symbolInfo == null || len > this.symbolInfo.getDataCapacity()) {
            this.symbolInfo = SymbolInfo.lookup(len, this.shape, this.minSize, this.maxSize, true);
        }
    }
}
