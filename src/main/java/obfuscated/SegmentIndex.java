/*
 * Contract for mapping between segment numbers, times in microseconds and segment URIs within a
 * DASH period. Most lookups take the period duration, and the availability and count queries also
 * take the current time.
 */
package obfuscated;

import com.google.android.exoplayer2.source.dash.manifest.RangedUri;

public interface SegmentIndex {
    long getDurationUs(long segmentNum, long periodDurationUs);

    long getFirstAvailableSegmentNum(long periodDurationUs, long nowUs);

    long getFirstSegmentNum();

    long getNextAvailableTimeUs(long periodDurationUs, long nowUs);

    long getSegmentCountForPeriod(long periodDurationUs, long nowUs);

    long getSegmentNumForTime(long timeUs, long periodDurationUs);

    long getSegmentNumber(long periodDurationUs);

    RangedUri getSegmentUri(long segmentNum);

    long getTimeUs(long segmentNum);

    boolean isExplicit();
}
