/*
 * Declares a single read call that fills part of a byte array and may throw IOException.
 */
package obfuscated;

import java.io.IOException;

public interface ByteReader {
    int read(byte[] buffer, int offset, int length) throws IOException;
}
