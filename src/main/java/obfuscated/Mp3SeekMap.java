/*
 * Maps between playback time and byte position for an MP3 stream, using two parallel lists that
 * are seeded together with time 0 at the first frame's position. Index i of timesUs pairs with
 * index i of positions.
 */
package obfuscated;

public final class Mp3SeekMap
        implements com.google.android.exoplayer2.extractor.mp3.a_2 {
    public final long dataEndPosition;
    public long durationUs;
    public final LongList positions;
    public final LongList timesUs;

    public Mp3SeekMap(long durationUs, long firstFramePosition, long dataEndPosition) {
        this.durationUs = durationUs;
        this.dataEndPosition = dataEndPosition;
        timesUs = new LongList();
        positions = new LongList();
        timesUs.add(0L);
        positions.add(firstFramePosition);
    }

    @Override
    public final long a(long j) {
        // Finds an index in positions for the byte offset with floorIndex, then returns the time
        // stored at that same index.
        return timesUs.get(VideoDefaults.floorIndex(positions, j));
    }

    public final boolean isNearEnd(long j) {
        LongList longArrayList = timesUs;
        // True when j is less than 100000 past the last recorded time, which includes any j that
        // comes before it.
        return (j - longArrayList.get(longArrayList.size - 1)) < 100000L;
    }

    @Override
    public final SeekMap.SeekPoints h(long j) {
        int floorIndex = VideoDefaults.floorIndex(timesUs, j);
        long timeUs = timesUs.get(floorIndex);
        SeekPoint seekPoint = new SeekPoint(timeUs, positions.get(floorIndex));
        // An exact hit or the last entry gives the same point twice; otherwise the second point is
        // the next entry, so the pair brackets j.
        if (timeUs == j || floorIndex == timesUs.size - 1) {
            return new SeekMap.SeekPoints(seekPoint, seekPoint);
        }
        return new SeekMap.SeekPoints(seekPoint, new SeekPoint(timesUs.get(floorIndex + 1), positions.get(floorIndex + 1)));
    }

    @Override
    public final long c() {
        return dataEndPosition;
    }

    @Override
    public final boolean f() {
        return true;
    }

    @Override
    public final long i() {
        return durationUs;
    }
}
