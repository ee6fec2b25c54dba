package obfuscated;

import com.google.android.exoplayer2.ParserException;

import java.io.IOException;

public final class WavUtil
{
    /**
     * Peeks chunk headers and skips chunks until one with id n appears. Only the peek position
     * moves.
     */
    public static ChunkHeader findChunk(final int n, final ByteStreamInput byteStreamInput, final ParsableByteArray parsableByteArray) throws IOException {
        ChunkHeader chunkHeader;
        for (chunkHeader = ChunkHeader.readHeader(byteStreamInput, parsableByteArray); chunkHeader.chunkId != n; chunkHeader = ChunkHeader.readHeader(byteStreamInput, parsableByteArray)) {
            final long chunkSize = chunkHeader.chunkSize;
            // Each skip is chunkSize plus 8, so a chunk of size 100 moves the peek position by
            // 108.
            final long n2 = 8L + chunkSize;
            // A skip larger than Integer.MAX_VALUE cannot pass through the int cast without
            // truncating, so it is rejected instead.
            if (n2 > 2147483647L) {
                final StringBuilder sb = new StringBuilder(51);
                sb.append("Chunk is too large (~2GB+) to skip; id: ");
                sb.append(chunkHeader.chunkId);
                throw ParserException.createForUnsupportedContainerFeature(sb.toString());
            }
            byteStreamInput.advancePeekPosition((int)n2);
        }
        return chunkHeader;
    }
    
    public static boolean isWavFile(final ByteStreamInput byteStreamInput) throws IOException {
        final ParsableByteArray parsableByteArray = new ParsableByteArray(8);
        final int chunkId = ChunkHeader.readHeader(byteStreamInput, parsableByteArray).chunkId;
        // Two container ids are accepted. A further 4-byte form id must then match as well.
        if (chunkId != 1380533830 && chunkId != 1380333108) {
            return false;
        }
        byteStreamInput.peekFully(parsableByteArray.a, 0, 4);
        parsableByteArray.D(0);
        return parsableByteArray.e() == 1463899717;
    }
    
    public static final class ChunkHeader
    {
        public final int chunkId;
        public final long chunkSize;
        
        public ChunkHeader(final int chunkId, final long chunkSize) {
            this.chunkId = chunkId;
            this.chunkSize = chunkSize;
        }
        
        public static ChunkHeader readHeader(final ByteStreamInput byteStreamInput, final ParsableByteArray parsableByteArray) throws IOException {
            byteStreamInput.peekFully(parsableByteArray.a, 0, 8);
            parsableByteArray.D(0);
            // The id comes from the first four bytes and the size from the rest; chunkSize is kept
            // as a long.
            return new ChunkHeader(parsableByteArray.e(), parsableByteArray.j());
        }
    }
}
