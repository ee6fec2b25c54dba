/*
 * Holds an MP4 track's sample table as parallel arrays indexed by sample number: offset, size,
 * timestamp and flags. It also keeps the largest sample size and a duration in microseconds. Each
 * of the two lookups binary-searches the timestamps, then walks forward or backward to the nearest
 * sample whose flags have the lowest bit set. It returns -1 when none is found.
 */
package obfuscated;

import com.google.android.exoplayer2.extractor.mp4.Track;

public final class TrackSampleTable {
    public final int maximumSize;
    public final int[] sizes;
    public final long[] offsets;
    public final int[] flags;
    public final long[] timestamps;
    public final long durationUs;
    public final Track track;

    public final int getIndexOfLaterOrEqualSynchronizationSample(long timeUs) {
        // Scans from the search index toward the end. If the index passes the last sample without
        // a match, the result is -1.
        int i = VideoDefaults.binarySearchCeil(this.timestamps, timeUs, true);
        while (i < this.timestamps.length) {
            if ((this.flags[i] & 1) != 0) {
                return i;
            }
            i++;
        }
        return -1;
    }

    public final int sampleCount;

    public TrackSampleTable(Track track, long[] offsets, int[] sizes, int maximumSize, long[] timestamps, int[] flags, long durationUs) {
        boolean z = false;
        // The lengths of sizes, offsets and flags are each compared with timestamps, and the
        // result is passed to Assertions.b.
        Assertions.b(sizes.length == timestamps.length);
        Assertions.b(offsets.length == timestamps.length);
        Assertions.b(flags.length == timestamps.length ? true : z);
        this.track = track;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maximumSize = maximumSize;
        this.timestamps = timestamps;
        this.flags = flags;
        this.durationUs = durationUs;
        // Taken from offsets.length, which equals every array's length when the lengths agree.
        this.sampleCount = offsets.length;
        if (flags.length > 0) {
            // Changes the caller's flags array in place by ORing a fixed extra bit into the last
            // sample's flags; an empty table is left untouched.
            flags[flags.length - 1] = flags[flags.length - 1] | 536870912;
        }
    }

    public final int getIndexOfEarlierOrEqualSynchronizationSample(long timeUs) {
        // Example: if the search returns 1 and flags are {1,0,1}, sample 1 fails the test, the
        // scan steps to 0 and returns 0.
        int index = VideoDefaults.binarySearchFloor(this.timestamps, timeUs, false);
        while (index >= 0) {
            if ((this.flags[index] & 1) != 0) {
                return index;
            }
            index--;
        }
        return -1;
    }
}
