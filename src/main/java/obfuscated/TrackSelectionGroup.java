/*
 * Wraps an array of TrackSelection, with element-wise equality and a hash computed lazily and then
 * cached.
 */
package obfuscated;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.trackselection.TrackSelection;

import java.util.Arrays;

public final class TrackSelectionGroup {
    /**
     * 0 means not yet computed.
     */
    public int cachedHash;
    public final TrackSelection[] selections;

    public TrackSelectionGroup(TrackSelection... selections) {
        this.selections = selections;
        int length = selections.length;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (other != null && TrackSelectionGroup.class == other.getClass()) {
            TrackSelectionGroup group = (TrackSelectionGroup) other;
            return Arrays.equals(this.selections, group.selections);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        if (this.cachedHash == 0) {
            // Adds 527 to the element-wise array hash, so equal arrays give equal hashes.
            this.cachedHash = 527 + Arrays.hashCode(this.selections);
        }

        return this.cachedHash;
    }
}
