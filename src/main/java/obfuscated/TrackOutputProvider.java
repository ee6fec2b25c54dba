/*
 * Finds the SampleQueue for a track id by a linear search over the parallel arrays trackIndices
 * and sampleQueues. An unknown id gets a new DummyTrackOutput, which discards whatever is written
 * to it.
 */
package obfuscated;

import com.google.android.exoplayer2.extractor.DummyTrackOutput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.source.SampleQueue;

public final class TrackOutputProvider implements Callbacks2.Listener {
    public final int[] trackIndices;
    public final SampleQueue[] sampleQueues;

    public TrackOutputProvider(int[] trackIndices, SampleQueue[] sampleQueues) {
        this.trackIndices = trackIndices;
        this.sampleQueues = sampleQueues;
    }

    public TrackOutput getTrackOutput(int trackId) {
        int index = 0;
        while (true) {
            int[] indices = this.trackIndices;
            if (index < indices.length) {
                if (trackId == indices[index]) {
                    // The arrays are parallel and the first match wins; with indices {3,1}, id 1
                    // returns sampleQueues[1].
                    return this.sampleQueues[index];
                }
                index++;
            } else {
                return new DummyTrackOutput();
            }
        }
    }
}
