/*
 * Parses one Ogg page header from a byte input into public fields, and can scan forward to the
 * next page's "OggS" capture pattern. readHeader resets the fields, reads the 27-byte fixed
 * header, then reads one lacing byte per segment and sums them into bodySize. The scratch buffer
 * and the segmentSizes array are reused across calls. Each holds 255 entries, because the segment
 * count is a single unsigned byte.
 */
package obfuscated;

import com.google.android.exoplayer2.ParserException;

import java.io.IOException;

public final class OggPageHeader {

    public int headerType;

    public long granulePosition;

    public int pageSegmentCount;

    public int headerSize;

    public int bodySize;

    public final int[] segmentSizes = new int[255];

    public final ParsableByteArray scratch = new ParsableByteArray(255);

    public final boolean readHeader(ByteStreamInput byteStreamInput, boolean quiet) throws IOException {
        int i = 0;
        // The reset must come first because bodySize grows with +=, so the previous page's total
        // would otherwise carry over.
        reset();
        this.scratch.setLimit(27);
        this.scratch.setPosition(0);
        // 1332176723 is the "OggS" capture pattern
        if (!ViewModelScopes.readFullyAllowingEnd(byteStreamInput, this.scratch.data, 27, quiet) || this.scratch.readLittleEndianUnsignedInt() != 1332176723) {
            return false;
        }
        // The stream structure version must be 0. In quiet mode an unknown revision returns false
        // instead of throwing.
        if (this.scratch.readUnsignedByte() != 0) {
            if (quiet) {
                return false;
            }
            throw ParserException.createForUnsupportedContainerFeature("unsupported bit stream revision");
        }
        this.headerType = this.scratch.readUnsignedByte();
        this.granulePosition = this.scratch.readLittleEndianLong();
        // Skips the serial number, the page sequence number and the checksum, four bytes each,
        // which fills out the 27-byte fixed header.
        this.scratch.skipInt();
        this.scratch.skipInt();
        this.scratch.skipInt();
        this.pageSegmentCount = this.scratch.readUnsignedByte();
        // Example: a page with 3 segments has a 30-byte header.
        this.headerSize = this.pageSegmentCount + 27;
        this.scratch.setLimit(this.pageSegmentCount);
        this.scratch.setPosition(0);
        if (!ViewModelScopes.readFullyAllowingEnd(byteStreamInput, this.scratch.data, this.pageSegmentCount, quiet)) {
            return false;
        }
        for (; i < this.pageSegmentCount; i++) {
            this.segmentSizes[i] = this.scratch.readUnsignedByte();
            // Example: lacing values 255, 255 and 10 give a bodySize of 520.
            this.bodySize += this.segmentSizes[i];
        }
        return true;
    }

    public final void reset() {
        this.headerType = 0;
        this.granulePosition = 0;
        this.pageSegmentCount = 0;
        this.headerSize = 0;
        this.bodySize = 0;
    }

    public final boolean skipToNextPage(ByteStreamInput byteStreamInput, long limit) throws IOException {
        Assertions.checkState(byteStreamInput.getPosition() == byteStreamInput.getLength());
        this.scratch.setLimit(4);
        while (true) {
            if (limit != -1) {
                // A limit of -1 means unbounded. Otherwise scanning stops once a 4-byte pattern
                // starting here would reach the limit.
                if (byteStreamInput.getPosition() + 4 >= limit) {
                    break;
                }
            }
            if (!ViewModelScopes.readFullyAllowingEnd(byteStreamInput, this.scratch.data, 4, true)) {
                break;
            }
            this.scratch.setPosition(0);
            if (this.scratch.readLittleEndianUnsignedInt() == 1332176723) {
                byteStreamInput.resetPeekPosition();
                return true;
            }
            // With no match the peek window moves on by one byte, so every offset is tested for
            // the pattern.
            byteStreamInput.advancePeekPosition(1);
        }
        // No page found: skip the remaining bytes up to the limit or the end of input
        while ((limit == -1 || byteStreamInput.getPosition() < limit) && byteStreamInput.skip(1) != -1) {
        }
        return false;
    }
}
