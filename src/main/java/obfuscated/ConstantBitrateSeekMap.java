/*
 * Maps between playback time and byte position for a stream with a fixed bitrate, treating the
 * data after firstFramePosition as back-to-back frames of bytesPerFrame bytes. The constructor
 * derives dataSize and durationUs from inputLength. getSeekPoints turns a time into a
 * frame-aligned byte offset and converts it back through getTimeUsAtPosition.
 */
package obfuscated;

public class ConstantBitrateSeekMap implements SeekMapping {
    public final boolean allowSeeking;
    public final int bitrate;
    public final int bytesPerFrame;
    public final long dataSize;
    public final long durationUs;
    public final long firstFramePosition;
    public final long inputLength;

    public ConstantBitrateSeekMap(long inputLength, long firstFramePosition, int bitrate, int frameSize, boolean allowSeeking) {
        this.inputLength = inputLength;
        this.firstFramePosition = firstFramePosition;
        // The duration stays -9223372036854775807 when the input length is unknown (-1).
        long durationUs = -9223372036854775807L;
        // An unknown frame size (-1) becomes 1, so seeks align to single bytes.
        this.bytesPerFrame = frameSize == -1 ? 1 : frameSize;
        this.bitrate = bitrate;
        this.allowSeeking = allowSeeking;
        if (inputLength == -1) {
            this.dataSize = -1;
        } else {
            this.dataSize = inputLength - firstFramePosition;
            durationUs = getTimeUsAtPosition(inputLength);
        }
        this.durationUs = durationUs;
    }

    public final long getTimeUsAtPosition(long position) {
        // Bytes past the first frame, times 8 bits, over the bits per second, in microseconds;
        // positions before the first frame count as 0, and bitrate must not be 0. Example: 16000
        // bytes at 128000 bit/s gives 1000000 us.
        return ((Math.max(0, position - this.firstFramePosition) * 8) * 1000000) / ((long) this.bitrate);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final SeekMapping.SeekPair getSeekPoints(long timeUs) {
        if (!(this.dataSize == -1) || this.allowSeeking) {
            // Example: bitrate 128000, timeUs 1000000 and 417-byte frames give 16000 bytes, so
            // frame 38 at offset 15846. That maps back to 990375 us, before the target, so the
            // pair also holds the next frame at offset 16263 (1016437 us).
            long frameIndex = ((((long) this.bitrate) * timeUs) / 8000000) / ((long) this.bytesPerFrame);
            long offset = frameIndex * ((long) this.bytesPerFrame);
            if (this.dataSize != -1) {
                // Clamping keeps the offset at the start of the last whole frame.
                offset = Math.min(offset, this.dataSize - ((long) this.bytesPerFrame));
            }
            offset = Math.max(offset, 0);
            long position = this.firstFramePosition + offset;
            long seekTimeUs = getTimeUsAtPosition(position);
            SeekEntry seekPoint = new SeekEntry(seekTimeUs, position);
            if (!(this.dataSize == -1) && seekTimeUs < timeUs) {
                long frameSize = (long) this.bytesPerFrame;
                if (position + frameSize < this.inputLength) {
                    position += frameSize;
                    seekTimeUs = getTimeUsAtPosition(position);
                    return new SeekMapping.SeekPair(seekPoint, new SeekEntry(seekTimeUs, position));
                }
            }
            return new SeekMapping.SeekPair(seekPoint, seekPoint);
        }
        // Without a known length and without allowSeeking, the only seek point is the first frame
        // at time 0.
        SeekEntry startPoint = new SeekEntry(0L, this.firstFramePosition);
        return new SeekMapping.SeekPair(startPoint, startPoint);
    }

    @Override
    public final boolean isSeekable() {
        return this.dataSize != -1 || this.allowSeeking;
    }
}
