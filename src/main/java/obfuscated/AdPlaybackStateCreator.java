/*
 * Rebuilds an ExoPlayer AdPlaybackState.AdGroup from a Bundle by reading seven values stored under
 * AdGroup.keyForField(0) through keyForField(6) and passing them to the AdGroup constructor. The
 * class keeps no state, so the single shared CREATOR instance serves every caller.
 */
package obfuscated;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;

import java.util.ArrayList;

public final class AdPlaybackStateCreator implements Bundleable.Creator {
    public static final AdPlaybackStateCreator CREATOR = new AdPlaybackStateCreator();

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        long j = bundle.getLong(AdPlaybackState.AdGroup.keyForField(0));
        // If the count key is absent, the count reads as -1. Absent long values read as 0 and an
        // absent flag reads as false.
        int i = bundle.getInt(AdPlaybackState.AdGroup.keyForField(1), -1);
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(AdPlaybackState.AdGroup.keyForField(2));
        int[] intArray = bundle.getIntArray(AdPlaybackState.AdGroup.keyForField(3));
        long[] longArray = bundle.getLongArray(AdPlaybackState.AdGroup.keyForField(4));
        long j2 = bundle.getLong(AdPlaybackState.AdGroup.keyForField(5));
        boolean zBoolean = bundle.getBoolean(AdPlaybackState.AdGroup.keyForField(6));
        // Missing arrays become empty arrays. Field 3 is passed ahead of field 2 so the values
        // line up with the constructor's argument order.
        if (intArray == null) {
            intArray = new int[0];
        }
        return new AdPlaybackState.AdGroup(j, i, intArray, parcelableArrayList == null ? new Uri[0] : (Uri[]) parcelableArrayList.toArray(new Uri[0]), longArray == null ? new long[0] : longArray, j2, zBoolean);
    }
}
