/*
 * Holds parallel per-chunk arrays of sizes, byte offsets, durations and start times, and answers
 * seek queries against them as an o17 implementation. The end time of the last chunk becomes the
 * total duration. h turns a requested time into one or two q17 points, each built from a chunk
 * start time and its byte offset.
 */
package obfuscated;

import java.util.Arrays;

public final class ChunkIndex implements o17 {
    public final int length;
    public final int[] sizes;
    public final long[] offsets;
    public final long[] durationsUs;
    public final long[] timesUs;
    public final long totalDurationUs;

    public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        this.length = sizes.length;
        // The total is the last chunk's start plus its duration. For example, a last start of
        // 4000000 and a duration of 1000000 give 5000000, while an empty index gives 0.
        if (length > 0) {
            this.totalDurationUs = durationsUs[length - 1] + timesUs[length - 1];
        } else {
            this.totalDurationUs = 0L;
        }
    }

    @Override
    public boolean f() {
        return true;
    }

    @Override
    public long i() {
        return totalDurationUs;
    }

    @Override
    public o17.a_2 h(long timeUs) {
        int chunkIndex = VideoDefaults.floorIndex(timesUs, timeUs, true);
        q17 seekPoint = new q17(timesUs[chunkIndex], offsets[chunkIndex]);
        // A second point is added only when the found chunk starts before the request and a next
        // chunk exists. For example, with times {0, 2000000} and a request of 1000000, if
        // floorIndex returns 0, the points are 0 and 2000000. An exact hit or the last chunk
        // repeats one point.
        if (timesUs[chunkIndex] < timeUs && chunkIndex != length - 1) {
            q17 seekPoint1 = new q17(timesUs[chunkIndex + 1], offsets[chunkIndex + 1]);
            return new o17.a_2(seekPoint, seekPoint1);
        } else {
            return new o17.a_2(seekPoint, seekPoint);
        }
    }

    @Override
    public String toString() {
        return "ChunkIndex" +
                "(length=" + length +
                ", sizes=" + Arrays.toString(sizes) +
                ", offsets=" + Arrays.toString(offsets) +
                ", timeUs=" + Arrays.toString(timesUs) +
                ", durationsUs=" + Arrays.toString(durationsUs) +
                ")";
    }
}
