/*
 * Holds the parameters of a FLAC stream info block, with an optional seek table and metadata. The
 * values are either passed in or parsed bit by bit from raw bytes. The sample rate and bit depth
 * are also stored as the codes that getSampleRateCode and getBitsPerSampleCode return. Instances
 * are immutable, and withSeekTable returns a copy. The values feed the duration and seek-position
 * math, and getFormat builds an audio/flac format whose initialization data is the stream marker
 * and info block, with this stream's metadata merged with any other metadata.
 */
package obfuscated;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.flac.PictureFrame;
import com.google.android.exoplayer2.metadata.flac.VorbisComment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FlacStreamInfo {
    public final int bitsPerSample;
    public final int bitsPerSampleCode;
    public final int channels;
    public final int maxBlockSize;
    public final int maxFrameSize;
    public final int minBlockSize;
    public final int minFrameSize;
    @Nullable
    public final Metadata metadata;
    @Nullable
    public final SeekTable seekTable;
    public final int sampleRate;
    public final int sampleRateCode;
    public final long totalSamples;

    public static final class SeekTable {
        /**
         * Seek points are described by these two arrays read together at the same index, one array
         * for sample numbers and one for byte offsets.
         */
        public final long[] pointOffsets;
        public final long[] pointSamples;

        public SeekTable(long[] pointSamples, long[] pointOffsets) {
            this.pointSamples = pointSamples;
            this.pointOffsets = pointOffsets;
        }
    }

    /**
     * Both code fields are derived from the given rate and bit depth, so a caller cannot pass
     * codes that disagree with them.
     */
    public FlacStreamInfo(int minBlockSize, int maxBlockSize, int minFrameSize, int maxFrameSize, int sampleRate, int channels, int bitsPerSample, long totalSamples, @Nullable SeekTable seekTable, @Nullable Metadata metadata) {
        this.minBlockSize = minBlockSize;
        this.maxBlockSize = maxBlockSize;
        this.minFrameSize = minFrameSize;
        this.maxFrameSize = maxFrameSize;
        this.sampleRate = sampleRate;
        this.sampleRateCode = getSampleRateCode(sampleRate);
        this.channels = channels;
        this.bitsPerSample = bitsPerSample;
        this.bitsPerSampleCode = getBitsPerSampleCode(bitsPerSample);
        this.totalSamples = totalSamples;
        this.seekTable = seekTable;
        this.metadata = metadata;
    }

    /**
     * Maps bit depth to a code: 8→1, 12→2, 16→4, 20→5 and 24→6. Any other depth, such as 32, gives
     * -1.
     */
    public static int getBitsPerSampleCode(int bitsPerSample) {
        if (bitsPerSample == 8) {
            return 1;
        }
        if (bitsPerSample == 12) {
            return 2;
        }
        if (bitsPerSample == 16) {
            return 4;
        }
        if (bitsPerSample == 20) {
            return 5;
        }
        if (bitsPerSample != 24) {
            return -1;
        }
        return 6;
    }

    /**
     * Maps a sample rate in Hz to a code. For example 44100 gives 9, 48000 gives 10 and 88200
     * gives 1, while a rate with no entry, such as 11025, gives -1.
     */
    public static int getSampleRateCode(int sampleRate) {
        if (sampleRate == 8000) {
            return 4;
        }
        if (sampleRate == 16000) {
            return 5;
        }
        if (sampleRate == 22050) {
            return 6;
        }
        if (sampleRate == 96000) {
            return 11;
        }
        if (sampleRate == 176400) {
            return 2;
        }
        if (sampleRate == 192000) {
            return 3;
        }
        if (sampleRate == 24000) {
            return 7;
        }
        if (sampleRate == 32000) {
            return 8;
        }
        if (sampleRate == 44100) {
            return 9;
        }
        if (sampleRate != 48000) {
            return sampleRate != 88200 ? -1 : 1;
        }
        return 10;
    }

    /**
     * Parses the block that starts at byte offset in data. The reader is moved to bit offset*8,
     * and the fields are then read in a fixed order with widths of 16, 16, 24, 24, 20, 3, 5, 4 and
     * 32 bits. That makes 144 bits, or 18 bytes, so the order of these reads must not change.
     */
    public FlacStreamInfo(byte[] data, int offset) {
        BitReader bitReader = new BitReader(data, data.length);
        bitReader.k(offset * 8);
        this.minBlockSize = bitReader.g(16);
        this.maxBlockSize = bitReader.g(16);
        this.minFrameSize = bitReader.g(24);
        this.maxFrameSize = bitReader.g(24);
        this.sampleRate = bitReader.g(20);
        this.sampleRateCode = getSampleRateCode(this.sampleRate);
        // Channels and bit depth are stored minus one: a raw 3-bit value of 1 means 2 channels,
        // and a raw 5-bit value of 15 means 16 bits per sample.
        this.channels = bitReader.g(3) + 1;
        this.bitsPerSample = bitReader.g(5) + 1;
        this.bitsPerSampleCode = getBitsPerSampleCode(this.bitsPerSample);
        // The sample count is 36 bits: the high 4 bits followed by the low 32 bits.
        this.totalSamples = VideoDefaults.Z(bitReader.g(4)) << 32 | VideoDefaults.Z(bitReader.g(32));
        // A parsed block has neither a seek table nor metadata; withSeekTable can add the table
        // afterwards.
        this.seekTable = null;
        this.metadata = null;
    }

    /**
     * Copies every other field and substitutes the given seek table, which may be null.
     */
    public final FlacStreamInfo withSeekTable(@Nullable SeekTable seekTable) {
        return new FlacStreamInfo(this.minBlockSize, this.maxBlockSize, this.minFrameSize, this.maxFrameSize, this.sampleRate, this.channels, this.bitsPerSample, this.totalSamples, seekTable, this.metadata);
    }

    public final long getDurationUs() {
        long samples = this.totalSamples;
        // Zero total samples means the length is unknown, so the fixed negative sentinel is
        // returned instead of a duration of 0.
        if (samples == 0) {
            return -9223372036854775807L;
        }
        // Multiplying before dividing keeps integer precision: 441000 samples at 44100 Hz gives
        // 441000*1000000/44100 = 10000000 µs, which is 10 s.
        return (samples * 1000000) / ((long) this.sampleRate);
    }

    public final com.google.android.exoplayer2.m getFormat(byte[] streamMarkerAndInfoBlock, @Nullable Metadata other) {
        // Writes 0x80 (Byte.MIN_VALUE) into byte 4 of the caller's own array, so the buffer passed
        // in is changed in place.
        streamMarkerAndInfoBlock[4] = Byte.MIN_VALUE;
        int maxInputSize = this.maxFrameSize;
        // A max frame size of 0 or less becomes -1 instead of being passed on as an input size.
        if (maxInputSize <= 0) {
            maxInputSize = -1;
        }
        Metadata mergeMetadata = mergeMetadata(other);
        com.google.android.exoplayer2.m.a_2 builder = new com.google.android.exoplayer2.m.a_2();
        builder.k = "audio/flac";
        builder.l = maxInputSize;
        builder.x = this.channels;
        builder.y = this.sampleRate;
        // The modified array becomes the single initialization entry.
        builder.m = Collections.singletonList(streamMarkerAndInfoBlock);
        builder.i = mergeMetadata;
        return builder.a();
    }

    public final long getSampleIndexForTimeUs(long timeUs) {
        // Example: 500000 µs at 48000 Hz gives 500000*48000/1000000 = 24000. That value is passed
        // to VideoDefaults.j with the bounds 0 and totalSamples - 1.
        return VideoDefaults.j((timeUs * ((long) this.sampleRate)) / 1000000, 0, this.totalSamples - 1);
    }

    @Nullable
    public final Metadata mergeMetadata(@Nullable Metadata other) {
        Metadata current = this.metadata;
        // With no metadata of its own, other is returned as it is, possibly null; otherwise the
        // result is current.b(other).
        return current != null ? current.b(other) : other;
    }

    @Nullable
    public static Metadata buildMetadata(List<String> vorbisComments, List<PictureFrame> pictureFrames) {
        if (vorbisComments.isEmpty() && pictureFrames.isEmpty()) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < vorbisComments.size(); i++) {
            String str = vorbisComments.get(i);
            int sdkInt = VideoDefaults.a;
            // Splits on the first '=' only, so "TITLE=a=b" gives key TITLE and value "a=b".
            String[] split = str.split("=", 2);
            // A comment with no '=' is left out of the result; only the message text is built for
            // it.
            if (split.length != 2) {
                String message = "Failed to parse Vorbis comment: ";
                if (str.length() != 0) {
                    message = message.concat(str);
                }
            } else {
                arrayList.add(new VorbisComment(split[0], split[1]));
            }
        }
        // Picture frames come after all parsed comments in the entry list.
        arrayList.addAll(pictureFrames);
        if (arrayList.isEmpty()) {
            return null;
        }
        return new Metadata(arrayList);
    }
}
