/*
 * Answers every SegmentIndex query with a fixed value whatever the arguments, except
 * getSegmentCount, which returns its durationUs argument. getSegmentUrl returns the SeekPoints
 * given at construction for any time.
 */
package obfuscated;

public final class FixedSeekMap implements SegmentIndex {
    public final SeekPoints seekPoints;

    public FixedSeekMap(SeekPoints seekPoints) {
        this.seekPoints = seekPoints;
    }

    @Override
    public final long getSegmentNum(long timeUs) {
        // Every time maps to segment 0, the same number that getFirstSegmentNum and
        // getFirstAvailableSegmentNum report.
        return 0L;
    }

    @Override
    public final long getDurationUs(long segmentNum, long periodDurationUs) {
        return -9223372036854775807L;
    }

    @Override
    public final boolean isExplicit() {
        return true;
    }

    @Override
    public final long getFirstAvailableSegmentNum(long periodDurationUs, long nowUnixTimeUs) {
        return 0L;
    }

    @Override
    public final long getSegmentCount(long segmentNum, long durationUs) {
        return durationUs;
    }

    @Override
    public final long getFirstSegmentNum() {
        return 0L;
    }

    @Override
    public final long getTimeUs(long segmentNum) {
        return 1L;
    }

    @Override
    public final SeekPoints getSegmentUrl(long timeTimeUs) {
        // The time argument is ignored, and every lookup shares the one SeekPoints instance.
        return this.seekPoints;
    }

    @Override
    public final long getAvailableSegmentCount(long periodDurationUs, long nowUnixTimeUs) {
        return 1L;
    }

    @Override
    public final long getNextSegmentAvailableTimeUs(long periodDurationUs, long nowUnixTimeUs) {
        return 0L;
    }
}
