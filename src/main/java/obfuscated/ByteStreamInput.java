/*
 * Byte input that tracks a read position and a separate peek position, so callers can look ahead
 * without consuming data and later rewind the lookahead with resetPeekPosition. The AllowingEnd
 * variants take a flag saying whether reaching end of input is acceptable and report through a
 * boolean result, and failWith throws the given exception tied to a stream position.
 */
package obfuscated;

import java.io.IOException;

public interface ByteStreamInput extends ByteReader {
    void advancePeekPosition(int length) throws IOException;

    boolean advancePeekPositionAllowingEnd(int length, boolean allowEndOfInput) throws IOException;

    <E extends Throwable> void failWith(long position, E exception) throws E;

    long getLength();

    long getPeekPosition();

    long getPosition();

    @Override
    int read(byte[] buffer, int offset, int length) throws IOException;

    void peekFully(byte[] buffer, int offset, int length) throws IOException;

    boolean peekFullyAllowingEnd(byte[] buffer, int offset, int length, boolean allowEndOfInput) throws IOException;

    void readFully(byte[] buffer, int offset, int length) throws IOException;

    boolean readFullyAllowingEnd(byte[] buffer, int offset, int length, boolean allowEndOfInput) throws IOException;

    int readSome(byte[] buffer, int offset, int length) throws IOException;

    void resetPeekPosition();

    int skip(int length) throws IOException;

    void skipFully(int length) throws IOException;
}
