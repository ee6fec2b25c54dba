/*
 * Implements SegmentIndex over an is0 value by reading its arrays and shifting times by
 * timeOffsetUs. The search adds the offset to the requested time, and getSegmentNumber subtracts
 * it from the stored value. Several methods ignore their arguments: the first segment is 0,
 * getSegmentNumForTime is 0, isExplicit is true, and both time queries return segmentData.a.
 */
package obfuscated;

public final class SegmentIndexWrapper implements SegmentIndex {

    public final is0 segmentData;
    public final long timeOffsetUs;

    public SegmentIndexWrapper(is0 segmentIndex, long timeOffsetUs) {
        this.segmentData = segmentIndex;
        this.timeOffsetUs = timeOffsetUs;
    }

    @Override
    public final long getFirstAvailableSegmentNum(long timeUs, long periodDurationUs) {
        // The search key is timeUs plus the offset; with timeUs 1000 and offset 500, segmentData.e
        // is searched for 1500.
        return VideoDefaults.binarySearchFloor(segmentData.e, (timeUs + timeOffsetUs), true);
    }

    @Override
    public final long getSegmentNumber(long segmentIndex) {
        // The long argument is cast to int, so it must be a valid array index or
        // ArrayIndexOutOfBoundsException is thrown.
        return segmentData.e[(int) segmentIndex] - timeOffsetUs;
    }

    @Override
    public final long getSegmentCountForPeriod(long segmentNum, long periodDurationUs) {
        return segmentData.d[(int) segmentNum];
    }

    @Override
    public final long getFirstSegmentNum() {
        return 0;
    }

    @Override
    public final long getSegmentNumForTime(long segmentNum, long timeUs) {
        return 0;
    }

    @Override
    public final long getDurationUs(long num, long nowUs) {
        return -9223372036854775807L;
    }

    @Override
    public final rg6 getSegmentUri(long num) {
        int index = (int) num;
        return new rg6(null, segmentData.c[index], segmentData.b[index]);
    }

    @Override
    public final boolean isExplicit() {
        return true;
    }

    @Override
    public final long getTimeUs(long periodIndex) {
        return segmentData.a;
    }

    @Override
    public final long getNextAvailableTimeUs(long periodDurationUs, long nowUs) {
        return segmentData.a;
    }
}
