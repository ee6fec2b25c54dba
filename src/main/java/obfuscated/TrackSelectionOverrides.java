/*
 * Track selection overrides keyed by MediaTrackGroup, each override naming the track indices
 * chosen within its group. Both classes compare by value and write themselves into a Bundle to
 * meet the exoplayer2 Bundleable contract; EMPTY holds no overrides.
 */
package obfuscated;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class TrackSelectionOverrides implements com.google.android.exoplayer2.Bundleable {
    public static final TrackSelectionOverrides EMPTY = new TrackSelectionOverrides(com.google.common.collect.j.of());
    public static final BundleCreator CREATOR = BundleCreator.typeFactory;
    public final com.google.common.collect.j<MediaTrackGroup, TrackSelectionOverride> overrides;

    public static final class TrackSelectionOverride implements com.google.android.exoplayer2.Bundleable {
        public final MediaTrackGroup trackGroup;
        public final com.google.common.collect.h<Integer> trackIndices;

        /**
         * Selects every track of the group: indices 0 to length-1 go into an array that starts
         * with 4 slots and grows when full, so a group of 6 gives [0, 1, 2, 3, 4, 5] after one
         * growth.
         */
        public TrackSelectionOverride(MediaTrackGroup group) {
            this.trackGroup = group;
            CommonUtils3.checkNonNegative(4, "initialCapacity");
            Object[] objArr = new Object[4];
            int index = 0;
            int size = 0;
            while (index < group.length) {
                Integer num = index;
                Objects.requireNonNull(num);
                int newSize = size + 1;
                if (objArr.length < newSize) {
                    objArr = Arrays.copyOf(objArr, com.google.common.collect.g.b.a(objArr.length, newSize));
                }
                objArr[size] = num;
                index++;
                size = newSize;
            }
            // Only the first size slots are used, so unused capacity left after growth is not
            // included.
            this.trackIndices = com.google.common.collect.h.asImmutableList(objArr, size);
        }

        /**
         * Base-36 keys: 0 and 1 give "0" and "1", and 10 would give "a".
         */
        public static String toFieldKey(int i) {
            return Integer.toString(i, 36);
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            boolean z = true;
            if (this == obj) {
                return true;
            }
            if (obj == null || TrackSelectionOverride.class != obj.getClass()) {
                return false;
            }
            TrackSelectionOverride trackSelectionOverride = (TrackSelectionOverride) obj;
            if (!this.trackGroup.equals(trackSelectionOverride.trackGroup) || !this.trackIndices.equals(trackSelectionOverride.trackIndices)) {
                z = false;
            }
            return z;
        }

        @Override
        public final int hashCode() {
            // Combines the same two fields that equals compares, so equal overrides hash alike.
            return this.trackIndices.hashCode() * 31 + this.trackGroup.hashCode();
        }

        @Override
        public final Bundle toBundle() {
            Bundle bundle = new Bundle();
            // The group goes under key "0" as a nested bundle and the indices under "1" as an int
            // array.
            bundle.putBundle(toFieldKey(0), this.trackGroup.toBundle());
            bundle.putIntArray(toFieldKey(1), IntCollections.toIntArray(this.trackIndices));
            return bundle;
        }

        public TrackSelectionOverride(MediaTrackGroup group, List<Integer> list) {
            // Every index must lie in 0 to length-1; for a group of length 3, [0, 3] throws
            // IndexOutOfBoundsException, while an empty list is accepted.
            if (!list.isEmpty() && (Collections.min(list).intValue() < 0 || Collections.max(list).intValue() >= group.length)) {
                throw new IndexOutOfBoundsException();
            }
            this.trackGroup = group;
            this.trackIndices = com.google.common.collect.h.copyOf(list);
        }
    }

    public TrackSelectionOverrides(Map<MediaTrackGroup, TrackSelectionOverride> map) {
        this.overrides = com.google.common.collect.j.copyOf(map);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackSelectionOverrides.class != obj.getClass()) {
            return false;
        }
        TrackSelectionOverrides trackSelectionOverrides = (TrackSelectionOverrides) obj;
        if (this.overrides.equals(trackSelectionOverrides.overrides)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.overrides.hashCode();
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Only the map's values are written, under key "0"; each value's bundle carries its own
        // group, so the keys are not stored separately.
        bundle.putParcelableArrayList(Integer.toString(0, 36), BundleListUtil.toBundleList(this.overrides.values()));
        return bundle;
    }
}
