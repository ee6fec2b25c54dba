/*
 * Maps playback times to byte positions through two parallel arrays and answers seek requests with
 * the indexed entries at or around a requested time. The constructor fixes the arrays once.
 * getSeekPoints then reads them with a floor search. It returns a single point on an exact hit or
 * at the last entry, and otherwise returns the floor entry paired with the next one.
 */
package obfuscated;

public final class ChunkIndexSeekMap implements SeekMap {

    public final long[] positions;

    public final long[] timesUs;

    public final boolean seekable;

    public final long durationUs;

    public ChunkIndexSeekMap(long[] jArr, long[] jArr2, long j) {
        boolean z = true;
        // Each time must pair with exactly one position, so arrays of unequal length fail here.
        Assertions.checkArgument(jArr.length == jArr2.length);
        int length = jArr2.length;
        // An empty index is not seekable, so getSeekPoints then returns the start point twice.
        if (length <= 0) {
            z = false;
        }
        this.seekable = z;
        if (!z || jArr2[0] <= 0) {
            this.positions = jArr;
            this.timesUs = jArr2;
        } else {
            // Prepend a zero entry so that seeks before the first indexed time resolve.
            int i = length + 1;
            long[] jArr3 = new long[i];
            this.positions = jArr3;
            long[] jArr4 = new long[i];
            this.timesUs = jArr4;
            // Copying at offset one leaves index zero at the array default of zero; e.g. times
            // {5,10} with positions {100,200} become {0,5,10} and {0,100,200}.
            System.arraycopy(jArr, 0, jArr3, 1, length);
            System.arraycopy(jArr2, 0, jArr4, 1, length);
        }
        this.durationUs = j;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long j) {
        if (!this.seekable) {
            SeekPoint seekPoint = SeekPoint.START;
            return new SeekMap.SeekPoints(seekPoint, seekPoint);
        }
        // The entry to start from comes from VideoDefaults.findFloorIndex; the code below pairs it
        // with the following entry unless the search hit j exactly or landed on the last entry.
        int findFloorIndex = VideoDefaults.findFloorIndex(this.timesUs, j, true);
        SeekPoint seekPoint2 = new SeekPoint(this.timesUs[findFloorIndex], this.positions[findFloorIndex]);
        // An exact hit or the final entry has no useful following point, so both halves of the
        // pair are the same point.
        if (this.timesUs[findFloorIndex] == j || findFloorIndex == this.timesUs.length - 1) {
            return new SeekMap.SeekPoints(seekPoint2, seekPoint2);
        }
        long[] jArr = this.timesUs;
        return new SeekMap.SeekPoints(seekPoint2, new SeekPoint(jArr[findFloorIndex + 1], this.positions[findFloorIndex + 1]));
    }

    @Override
    public final boolean isSeekable() {
        return this.seekable;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
