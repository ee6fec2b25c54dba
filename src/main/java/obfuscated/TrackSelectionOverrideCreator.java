/*
 * Rebuilds a TrackSelectionOverrides.TrackSelectionOverride from a Bundle. The nested bundle under
 * field key 0 supplies the list that forms the TrackGroup, and the int array under field key 1
 * supplies the chosen track indexes.
 */
package obfuscated;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class TrackSelectionOverrideCreator implements com.google.android.exoplayer2.f.a_2 {
    public static final TrackSelectionOverrideCreator CREATOR = new TrackSelectionOverrideCreator();

    @Override
    public final com.google.android.exoplayer2.f a(Bundle bundle) {
        // requireNonNull throws NullPointerException when the nested bundle is absent.
        Bundle bundle2 = Objects.requireNonNull(bundle.getBundle(TrackSelectionOverrides.TrackSelectionOverride.toFieldKey(0)));
        List<com.google.android.exoplayer2.m> trackFormats = BundleListConverter.fromBundleList(com.google.android.exoplayer2.m.U, bundle2.getParcelableArrayList(Integer.toString(0, 36)), com.google.common.collect.h.of());
        TrackGroup trackGroup = new TrackGroup((com.google.android.exoplayer2.m[]) trackFormats.toArray(new com.google.android.exoplayer2.m[0]));

        int[] tracks = bundle.getIntArray(TrackSelectionOverrides.TrackSelectionOverride.toFieldKey(1));
        // Without an index array the override is built from the group alone. An empty array
        // becomes an empty list, and any other array is wrapped as a list.
        if (tracks == null) {
            return new TrackSelectionOverrides.TrackSelectionOverride(trackGroup);
        }
        return new TrackSelectionOverrides.TrackSelectionOverride(trackGroup, tracks.length == 0 ? Collections.emptyList() : new Ints.IntArrayAsList(tracks));
    }
}
