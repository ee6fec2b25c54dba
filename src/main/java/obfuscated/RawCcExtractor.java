/*
 * Extractor for a stream that starts with a fixed 4-byte value and a version byte, followed by
 * blocks, each holding a timestamp, a sample count and that many 3-byte samples. init must run
 * first, since it creates the single track and the unseekable seek map that read writes to. read
 * is a state machine over state: from the file header to a block header, then to that block's
 * samples and back to the next block header. It returns -1 when input ends at a header, and seek
 * sends it back to the file header.
 */
package obfuscated;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.TrackOutput;

import java.io.IOException;

public final class RawCcExtractor implements Extractor {
    public final ParsableByteArray scratch;
    public final com.google.android.exoplayer2.Format format;
    public TrackOutput trackOutput;
    /**
     * 0 expects the file header, 1 a block header, 2 the samples of the current block.
     */
    public int state = 0;
    public int version;
    public long timestampUs;
    public int sampleCount;
    /**
     * Payload bytes of the current block sent to the track, later reported as the size of its one
     * sample.
     */
    public int bytesWritten;

    public RawCcExtractor(com.google.android.exoplayer2.Format format) {
        this.format = format;
        this.scratch = new ParsableByteArray(9);
    }

    @Override
    public final boolean sniff(ByteStreamInput input) throws IOException {
        this.scratch.reset(8);
        ((DefaultExtractorInput) input).readFullyAllowingEnd(this.scratch.data, 0, 8, false);
        // Compares the first four bytes, read as an int, with the same fixed value that read
        // checks.
        return this.scratch.readInt() == 1380139777;
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        extractorOutput.setSeekMap(new SeekMap.Unseekable(-9223372036854775807L));
        TrackOutput track = extractorOutput.track(0, 3);
        this.trackOutput = track;
        track.format(this.format);
        extractorOutput.endTracks();
    }

    @Override
    public final int read(ByteStreamInput input, PositionHolder positionHolder) throws IOException {
        // Fails when init has not run, because every sample goes to trackOutput.
        Assertions.checkStateNotNull(this.trackOutput);
        while (true) {
            int i = this.state;
            boolean z = true;
            if (i != 0) {
                if (i == 1) {
                    int i2 = this.version;
                    if (i2 == 0) {
                        this.scratch.reset(5);
                        // A version 0 block header is 5 bytes: a 4-byte unsigned timestamp scaled
                        // by 1000/45, then a 1-byte count; e.g. 450 gives 10000.
                        z = input.peekFullyAllowingEnd(this.scratch.data, 0, 5, true);
                        if (z) {
                            input.readFully(this.scratch.data, 0, 5);
                            this.timestampUs = (this.scratch.readUnsignedInt() * 1000) / 45;
                            this.sampleCount = this.scratch.readUnsignedByte();
                            this.bytesWritten = 0;
                        }
                    } else if (i2 == 1) {
                        // A version 1 block header is 9 bytes: an 8-byte timestamp used as is,
                        // then a 1-byte count.
                        this.scratch.reset(9);
                        z = input.peekFullyAllowingEnd(this.scratch.data, 0, 9, true);
                        if (z) {
                            input.readFully(this.scratch.data, 0, 9);
                            this.timestampUs = this.scratch.readLong();
                            this.sampleCount = this.scratch.readUnsignedByte();
                            this.bytesWritten = 0;
                        }
                    } else {
                        int i3 = i2;
                        StringBuilder sb = new StringBuilder(39);
                        sb.append("Unsupported version number: ");
                        sb.append(i3);
                        throw ParserException.createForMalformedContainer(sb.toString(), null);
                    }
                    if (z) {
                        this.state = 2;
                    } else {
                        this.state = 0;
                        return -1;
                    }
                } else if (i == 2) {
                    // Samples are copied in 3-byte pieces; e.g. a count of 4 writes 12 bytes,
                    // described below by one metadata entry of size 12.
                    while (this.sampleCount > 0) {
                        this.scratch.reset(3);
                        input.readFully(this.scratch.data, 0, 3);
                        this.trackOutput.sampleData(this.scratch, 3);
                        this.bytesWritten += 3;
                        this.sampleCount--;
                    }
                    int i4 = this.bytesWritten;
                    // A block with a count of 0 emits no metadata.
                    if (i4 > 0) {
                        this.trackOutput.sampleMetadata(this.timestampUs, 1, i4, 0, null);
                    }
                    this.state = 1;
                    // Returns 0 after each block, so the caller calls read again for the next one.
                    return 0;
                } else {
                    throw new IllegalStateException();
                }
            } else {
                this.scratch.reset(8);
                if (input.peekFullyAllowingEnd(this.scratch.data, 0, 8, true)) {
                    input.readFully(this.scratch.data, 0, 8);
                    // A header that does not match the fixed value throws IOException instead of
                    // skipping data.
                    if (this.scratch.readInt() == 1380139777) {
                        // Only the byte after the fixed value is parsed; the last three header
                        // bytes are read but not used.
                        this.version = this.scratch.readUnsignedByte();
                        z = true;
                    } else {
                        throw new IOException("Input not RawCC");
                    }
                } else {
                    z = false;
                }
                if (z) {
                    this.state = 1;
                } else {
                    // Input that is empty or shorter than a file header returns -1 straight away.
                    return -1;
                }
            }
        }
    }

    @Override
    public final void seek(long j, long j2) {
        // Any seek restarts parsing at the file header, matching the unseekable seek map set in
        // init.
        this.state = 0;
    }

    @Override
    public final void release() {
    }
}
