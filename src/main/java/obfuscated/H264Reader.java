/*
 * Turns H.264 video carried in RTP packets into samples on a track output. consume takes the NAL
 * unit type from the low five bits of each payload's first byte. It handles single NAL units
 * (types 1 to 23), aggregation packets of length-prefixed units (24) and fragmentation units that
 * split one NAL unit across packets (28). Every unit is written after a start code. Its bytes add
 * to sampleSize until a packet with the RTP marker closes the sample, with a timestamp converted
 * from the 90 kHz RTP clock. createTracks must run before consume, whose state check fails
 * otherwise.
 */
package obfuscated;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.TrackOutput;

public final class H264Reader implements RtpPayloadReader {
    /**
     * Holds the NAL start code; it is rewound and written again before each NAL unit.
     */
    public final ParsableByteArray scratch = new ParsableByteArray(NalUnitUtil.NAL_START_CODE);
    public final com.google.android.exoplayer2.source.rtsp.c payloadFormat;
    public final ParsableByteArray fragmentBuffer;
    public long firstTimestamp;
    public long timeOffset;
    public TrackOutput trackOutput;
    public int sampleSize;
    /**
     * 1 when the finished unit's NAL type is 5 (an IDR slice), else 0; passed directly as the
     * sample flags.
     */
    public int sampleIsKeyframe;
    /**
     * -1 means no packet has been seen, so a continuation fragment that arrives first is accepted
     * only if its sequence number is 0.
     */
    public int lastSequenceNumber;

    public H264Reader(com.google.android.exoplayer2.source.rtsp.c format) {
        payloadFormat = format;
        fragmentBuffer = new ParsableByteArray();
        firstTimestamp = C.TIME_UNSET;
        lastSequenceNumber = -1;
    }

    @Override
    public void seek(long firstTimestamp, long timeOffset) {
        this.firstTimestamp = firstTimestamp;
        // Bytes of a partly built sample are forgotten, so the next marker closes only data
        // written after the seek.
        sampleSize = 0;
        this.timeOffset = timeOffset;
    }

    @Override
    public void consume(ParsableByteArray data, long rtpTimestamp, int sequenceNumber, boolean rtpMarker) throws ParserException {
        int nalUnitHeader;
        try {
            // An empty payload has no header byte and is reported as a ParserException.
            nalUnitHeader = data.data[0] & 0x1F;
        } catch (IndexOutOfBoundsException e) {
            throw ParserException.createForMalformedManifest(null, e);
        }
        Assertions.checkStateNotNull(trackOutput);
        // A dropped fragment still reaches the marker handling and sequence update below
        packet:
        {
            if (nalUnitHeader > 0 && nalUnitHeader < 24) {
                // The whole remaining payload, header byte included, is the NAL unit.
                int length = data.limit - data.position;
                sampleSize += writeScratchSample();
                trackOutput.sampleData(data, length);
                sampleSize += length;
                sampleIsKeyframe = (data.data[0] & 0x1F) == 5 ? 1 : 0;
            } else if (nalUnitHeader == 24) {
                // Skips the aggregation header byte, so the loop starts at the first 2-byte unit
                // size.
                data.readUnsignedByte();
                // Each unit is a 2-byte size followed by that many bytes; the loop stops once 4 or
                // fewer bytes remain.
                while (data.limit - data.position > 4) {
                    int length = data.readUnsignedShort();
                    if (length > data.limit - data.position) {
                        throw ParserException.createForMalformedManifest(
                            String.format("RTP H264 aggregation unit size [%d] exceeds packet.", length), null);
                    }
                    sampleSize += writeScratchSample();
                    trackOutput.sampleData(data, length);
                    sampleSize += length;
                }
                // Aggregated units are never marked as keyframes.
                sampleIsKeyframe = 0;
            } else if (nalUnitHeader == 28) {
                byte fuIndicator = data.data[0];
                byte fuHeader = data.data[1];
                // Rebuilds the original NAL header from the top three bits of the indicator and
                // the type bits of the FU header; indicator 0x7C with header 0x85 gives 0x65, type
                // 5.
                int nal_unit_type = (fuIndicator & 224) | (fuHeader & 31);
                // Bit 0x40 of the FU header marks the last fragment and bit 0x80 marks the first.
                boolean isLastFuPacket = (fuHeader & 64) > 0;
                boolean isFirstFuPacket = (fuHeader & 128) > 0;
                if (isFirstFuPacket) {
                    sampleSize += writeScratchSample();
                    // The rebuilt header overwrites byte 1 and reading starts there, so the unit
                    // begins with its real header; later fragments start at byte 2 and skip both
                    // header bytes.
                    data.data[1] = (byte) nal_unit_type;
                    fragmentBuffer.reset(data.data, data.data.length);
                    fragmentBuffer.setPosition(1);
                } else {
                    // The expected sequence number wraps at 16 bits, so after 65535 the next
                    // fragment must be 0.
                    int fuSeq = (lastSequenceNumber + 1) % 65536;
                    if (sequenceNumber != fuSeq) {
                        VideoDefaults.formatInvariant("Received RTP packet with unexpected sequence number. Expected: %d; received: %d. Dropping packet.", fuSeq, sequenceNumber);
                        break packet;
                    } else {
                        fragmentBuffer.reset(data.data, data.data.length);
                        fragmentBuffer.setPosition(2);
                    }
                }
                int length = fragmentBuffer.limit - fragmentBuffer.position;
                trackOutput.sampleData(fragmentBuffer, length);
                sampleSize += length;
                if (isLastFuPacket) {
                    // Whether the unit is a keyframe is known only once its last fragment arrives.
                    sampleIsKeyframe = (nal_unit_type & 31) == 5 ? 1 : 0;
                }
            } else {
                throw ParserException.createForMalformedManifest(
                    String.format("RTP H264 packetization mode [%d] not supported.", nalUnitHeader), null);
            }
        }
        if (rtpMarker) {
            // The first marker packet after construction fixes the base RTP timestamp.
            if (firstTimestamp == C.TIME_UNSET) {
                firstTimestamp = rtpTimestamp;
            }
            // RTP ticks run at 90 kHz, so 9000 ticks past the base become 100000 µs plus
            // timeOffset.
            long timeUs = timeOffset + VideoDefaults.scaleLargeTimestamp(rtpTimestamp - firstTimestamp, 1000000L, 90000L);
            trackOutput.sampleMetadata(timeUs, sampleIsKeyframe, sampleSize, 0, null);
            // Resetting here makes the next sample count only its own bytes.
            sampleSize = 0;
        }
        // Updated even for dropped packets, so one gap does not cause every later fragment to be
        // dropped.
        lastSequenceNumber = sequenceNumber;
    }

    @Override
    public void createTracks(ExtractorOutput extractorOutput, int trackId) {
        trackOutput = extractorOutput.track(trackId, 2);
        int i = VideoDefaults.SDK_INT;
        trackOutput.format(payloadFormat.c);
    }

    @Override
    public void onDiscontinuity(long nextRtpTimestamp) {
    }

    public final int writeScratchSample() {
        scratch.setPosition(0);
        // After the rewind this is the full start-code length, which callers add to sampleSize.
        int sampleLength = scratch.limit - scratch.position;
        trackOutput.sampleData(scratch, sampleLength);
        return sampleLength;
    }
}
