/*
 * Seeks in a stream of equally sized frames that start at dataStart. The constructor fixes the
 * frame count and the duration. getSeekPoints turns a time into a frame index clamped to the last
 * frame and returns that frame's start, plus the next frame when the request lies later.
 */
package obfuscated;

public final class ConstantBitrateSeekMap2 implements SeekMap {
    public final AudioFormatInfo frameInfo;
    public final int bitrate;
    public final long dataStart;
    public final long frameCount;
    public final long durationUs;

    public ConstantBitrateSeekMap2(AudioFormatInfo frameInfo, int bitrate, long dataStart, long dataEnd) {
        this.frameInfo = frameInfo;
        this.bitrate = bitrate;
        this.dataStart = dataStart;
        // Integer division drops a trailing partial frame.
        this.frameCount = (dataEnd - dataStart) / frameInfo.frameSize;
        this.durationUs = framesToTimeUs(this.frameCount);
    }

    public final long framesToTimeUs(long j) {
        return VideoDefaults.scaleLargeTimestamp(j * this.bitrate, 1000000L, this.frameInfo.sampleRate);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long j) {
        AudioFormatInfo info = this.frameInfo;
        int i = info.sampleRate;
        // Example: sampleRate 44100, bitrate 1152, frameSize 417, dataStart 100 and a 1000000 us
        // request give frame 38, at byte 15946 and about 0.993 s. Because that is earlier than
        // requested, it is paired with frame 39 at byte 16363, about 1.019 s.
        long j2 = (((long) i) * j) / (this.bitrate * 1000000L);
        long j4 = this.frameCount - 1;
        long min = VideoDefaults.constrainValue(j2, 0, j4);
        long j8 = info.frameSize;
        long j9 = this.dataStart;
        long j10 = (min * j8) + j9;
        long framesToTimeUs = framesToTimeUs(min);
        SeekPoint seekPoint = new SeekPoint(framesToTimeUs, j10);
        if (framesToTimeUs >= j || min == this.frameCount - 1) {
            return new SeekMap.SeekPoints(seekPoint, seekPoint);
        }
        long j11 = min + 1;
        SeekPoint seekPoint2 = new SeekPoint(framesToTimeUs(j11), (j8 * j11) + j9);
        return new SeekMap.SeekPoints(seekPoint, seekPoint2);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }
}
