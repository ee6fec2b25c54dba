/*
 * Ordered collection of track groups with lookup by identity, element-wise equality, a cached
 * hash, and conversion to a Bundle.
 */
package obfuscated;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Bundleable;

import java.util.Arrays;

public final class TrackGroupArray implements Bundleable {

    public static final TrackGroupArray EMPTY = new TrackGroupArray(new MediaTrackGroup[0]);

    public final MediaTrackGroup[] trackGroups;

    public final int length;

    public int hashCodeCache;

    public TrackGroupArray(MediaTrackGroup... trackGroups) {
        // The array is stored as given, not copied.
        this.trackGroups = trackGroups;
        this.length = trackGroups.length;
    }

    public final int indexOf(MediaTrackGroup group) {
        for (int i = 0; i < this.length; i++) {
            // Matches by reference, so an equal but distinct group gives -1.
            if (this.trackGroups[i] == group) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackGroupArray.class != obj.getClass()) {
            return false;
        }
        TrackGroupArray trackGroupArray = (TrackGroupArray) obj;
        // Equality compares the groups one by one with their own equals, unlike indexOf.
        if (this.length != trackGroupArray.length || !Arrays.equals(this.trackGroups, trackGroupArray.trackGroups)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // 0 marks the hash as not yet computed, so an array whose hash really is 0 is rehashed on
        // every call.
        if (this.hashCodeCache == 0) {
            this.hashCodeCache = Arrays.hashCode(this.trackGroups);
        }
        return this.hashCodeCache;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The key is 0 written in base 36, which is "0".
        bundle.putParcelableArrayList(Integer.toString(0, 36), BundleUtils.toBundleArrayList(ImmutableLists.copyOf(this.trackGroups)));
        return bundle;
    }
}
