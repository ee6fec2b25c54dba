/*
 * Copies the samples of one track, registered as sample type 2, from a MediaExtractor to a writer,
 * one sample per isExpired call. With segments, reset seeks to each segment in turn, and output
 * timestamps are shifted so the kept ranges follow one another without gaps. Without segments,
 * every sample is copied at its own time. When the extractor has no samples left, an end-of-stream
 * sample is written and isReady becomes true.
 */
package obfuscated;

import android.annotation.SuppressLint;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

/**
 * Copies the samples of one track from a {@link MediaExtractor} to a writer, optionally limited to segments.
 */
public final class TrackSampleSource implements ResourceHandle {
    public final int sampleType;
    public final int trackIndex;
    public final MediaExtractor extractor;
    public final MuxerWriter sampleWriter;
    public final List<Segment> segments;
    public final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    public MediaFormat format;
    public ByteBuffer inputBuffer;
    public int maxInputSize;
    public long lastPresentationTimeUs;
    public boolean endOfStream;
    public long segmentStartUs = 0;
    public long segmentEndUs = -1;
    public int segmentIndex = 0;
    public long segmentOffsetUs = 0;
    public long segmentStartSampleUs = 0;
    public final long durationUs;

    public TrackSampleSource(
        MediaExtractor extractor, int trackIndex,
        MuxerWriter sampleWriter, List<Segment> segments
    ) {
        this.sampleType = 2;
        this.extractor = extractor;
        this.trackIndex = trackIndex;
        this.sampleWriter = sampleWriter;
        this.segments = segments;
        this.format = extractor.getTrackFormat(trackIndex);
        this.durationUs = format.getLong(MediaFormat.KEY_DURATION);
        sampleWriter.setFormat(2, format);
        try {
            // Uses 1 << 20 bytes (1 MiB) when the format gives no maximum or reading the value
            // throws.
            maxInputSize = format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)
                ? format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 1 << 20;
        } catch (Exception ignore) {
            maxInputSize = 1 << 20;
        }
        inputBuffer = ByteBuffer.allocateDirect(maxInputSize).order(ByteOrder.nativeOrder());
    }

    @Override
    public final boolean isReady() {
        return endOfStream;
    }

    @SuppressLint("Assert")
    @Override
    public final boolean isExpired() {
        // Returns true when a sample was consumed or end of stream was written. Returns false when
        // nothing moved: the stream already ended, the next sample belongs to another track, or
        // the segment switched.
        if (endOfStream) return false;
        int sampleTrackIndex = extractor.getSampleTrackIndex();
        if (sampleTrackIndex < 0) {
            ((Buffer) inputBuffer).clear();
            bufferInfo.set(0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            sampleWriter.writeSample(sampleType, inputBuffer, bufferInfo);
            endOfStream = true;
            return true;
        }
        // A sample from another track is left unread, and the extractor is not advanced.
        if (sampleTrackIndex != trackIndex) return false;
        ((Buffer) inputBuffer).clear();
        int sampleSize = extractor.readSampleData(inputBuffer, 0);
        boolean keyFrame = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0;
        long sampleTimeUs = extractor.getSampleTime();
        // End segment if needed
        if (sampleTimeUs > segmentEndUs && segmentEndUs != -1) {
            advanceSegment();
            lastPresentationTimeUs = bufferInfo.presentationTimeUs;
            return false;
        }
        // Seeking to the previous sync frame can land before the segment start; such samples are
        // skipped, but the extractor still advances. For segments 1-3 s and 5-6 s the offsets are
        // 0 and 2 s, so a sample at 2 s is written at 1 s and one at 5.5 s is written at 2.5 s.
        if (sampleTimeUs >= segmentStartUs) {
            long sampleStartUs = sampleTimeUs - segmentStartSampleUs;
            bufferInfo.set(0, sampleSize, segmentOffsetUs + sampleStartUs, keyFrame ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
            sampleWriter.writeSample(sampleType, inputBuffer, bufferInfo);
        }
        lastPresentationTimeUs = bufferInfo.presentationTimeUs;
        extractor.advance();
        return true;
    }

    @Override
    public final long getTimestamp() {
        return lastPresentationTimeUs;
    }

    @Override
    public final void release() {

    }

    @Override
    public final void reset() {
        advanceSegment();
    }

    public final void advanceSegment() {
        if (segments == null || segments.isEmpty()) {
            segmentStartUs = 0;
            segmentEndUs = -1;
        } else {
            if (segmentIndex < segments.size()) {
                segmentStartUs = segments.get(segmentIndex).getStartUs();
                segmentEndUs = segments.get(segmentIndex).getEndUs();
                // The offset is the summed length of all preceding segments.
                segmentOffsetUs = segmentIndex > 0
                    ? segmentOffsetUs + (segments.get(segmentIndex - 1).getEndUs() - segments.get(segmentIndex - 1).getStartUs())
                    : 0;
                segmentStartSampleUs = segmentStartUs;
                extractor.seekTo(segmentStartUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                segmentIndex++;
            } else {
                // Past the last segment, the seek to the end and the unreachable bounds let no
                // further sample be written, so the extractor runs out and end of stream follows.
                extractor.seekTo(durationUs, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
                segmentStartUs = Long.MAX_VALUE;
                segmentEndUs = Long.MAX_VALUE;
            }
        }
    }
}
