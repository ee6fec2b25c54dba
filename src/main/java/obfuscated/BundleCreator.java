/*
 * Turns a Bundle back into an object, with the variant picked by the int given to the constructor:
 * kind 0 rebuilds one of four rating objects, and every other kind rebuilds a TrackOverrideSet.
 * The three shared instances differ only in that int. EVENT_LISTENER has kind 2, so a() on it
 * takes the default branch, and its onEvents ignores every call. A caller picks the instance that
 * matches the layout of its bundle and calls a() with it.
 */
package obfuscated;

import android.os.Bundle;

import java.util.Arrays;
import java.util.List;

public final class BundleCreator implements com.google.android.exoplayer2.f.a_2, EventListenerSet.Listener {
    public static final BundleCreator RATING_CREATOR = new BundleCreator(0);
    public static final BundleCreator OVERRIDES_CREATOR = new BundleCreator(1);
    public static final BundleCreator EVENT_LISTENER = new BundleCreator(2);
    /**
     * Selects the branch in a(): 0 means ratings, and any other value means track overrides.
     */
    public final int kind;

    public BundleCreator(int i) {
        this.kind = i;
    }

    @Override
    public final com.google.android.exoplayer2.f a(Bundle bundle) {
        switch (this.kind) {
            case 0: {
                // The type tag is read from key Integer.toString(0, 36), which is "0". A bundle
                // without it reads as -1, falls through all four tests and ends in the exception.
                int ratingType = bundle.getInt(Integer.toString(0, 36), -1);
                com.google.android.exoplayer2.w rating;
                if (ratingType != 0) {
                    if (ratingType != 1) {
                        if (ratingType != 2) {
                            if (ratingType != 3) {
                                throw new IllegalArgumentException(TextUtil.concat(44, "Encountered unknown rating type: ", ratingType));
                            }
                            // Each branch passes to checkArgument whether the class's own stored
                            // type matches the outer tag, so the two tags must agree.
                            ArgumentChecks.checkArgument(bundle.getInt(com.google.android.exoplayer2.a0.a(0), -1) == 3);
                            // The boolean under the second key picks between the no-argument
                            // constructor and the one that takes the boolean stored under the
                            // third key.
                            rating = bundle.getBoolean(com.google.android.exoplayer2.a0.a(1), false)
                                    ? new com.google.android.exoplayer2.a0(bundle.getBoolean(com.google.android.exoplayer2.a0.a(2), false))
                                    : new com.google.android.exoplayer2.a0();
                        } else {
                            ArgumentChecks.checkArgument(bundle.getInt(com.google.android.exoplayer2.y.a(0), -1) == 2);
                            // A missing star count defaults to 5. A stored value of -1.0f, which
                            // is also what a missing value reads as, is treated as unset and picks
                            // the one-argument constructor.
                            int maxStars = bundle.getInt(com.google.android.exoplayer2.y.a(1), 5);
                            float f = bundle.getFloat(com.google.android.exoplayer2.y.a(2), -1.0f);
                            if (f == -1.0f) {
                                rating = new com.google.android.exoplayer2.y(maxStars);
                            } else {
                                rating = new com.google.android.exoplayer2.y(maxStars, f);
                            }
                        }
                    } else {
                        ArgumentChecks.checkArgument(bundle.getInt(com.google.android.exoplayer2.t.a(0), -1) == 1);
                        // The same -1.0f sentinel as the star branch: absent or -1.0f uses the
                        // no-argument constructor.
                        float f2 = bundle.getFloat(com.google.android.exoplayer2.t.a(1), -1.0f);
                        if (f2 == -1.0f) {
                            rating = new com.google.android.exoplayer2.t();
                        } else {
                            rating = new com.google.android.exoplayer2.t(f2);
                        }
                    }
                } else {
                    ArgumentChecks.checkArgument(bundle.getInt(com.google.android.exoplayer2.n.a(0), -1) == 0);
                    rating = bundle.getBoolean(com.google.android.exoplayer2.n.a(1), false)
                            ? new com.google.android.exoplayer2.n(bundle.getBoolean(com.google.android.exoplayer2.n.a(2), false))
                            : new com.google.android.exoplayer2.n();
                }
                return rating;
            }
            default: {
                TrackOverrideSet empty = TrackOverrideSet.EMPTY;
                // The list under key "0" is converted entry by entry through
                // TrackOverrideEntryCreator.CREATOR before the map is built.
                List list = BundleListHelper.fromBundleList(TrackOverrideEntryCreator.CREATOR, bundle.getParcelableArrayList(Integer.toString(0, 36)), com.google.common.collect.h.of());
                // Keys and values are stored alternately in one array, grown as needed.
                Object[] keysAndValues = new Object[8];
                int size = 0;
                int index = 0;
                while (index < list.size()) {
                    TrackOverrideSet.Entry entry = (TrackOverrideSet.Entry) list.get(index);
                    TrackGroupData trackGroup = entry.trackGroup;
                    int newSize = size + 1;
                    // Writing pair number size needs 2*(size+1) slots. For example, with the
                    // initial 8 slots the fifth entry needs 10, which triggers Arrays.copyOf to a
                    // longer array.
                    int requiredLength = newSize * 2;
                    if (requiredLength > keysAndValues.length) {
                        keysAndValues = Arrays.copyOf(keysAndValues, com.google.common.collect.g.b.a(keysAndValues.length, requiredLength));
                    }
                    EntryChecks.checkEntryNotNull(trackGroup, entry);
                    // The key goes into the even slot 2*size and the value into the next slot. For
                    // example, the third entry (size 2) fills slots 4 and 5.
                    int keyIndex = size * 2;
                    keysAndValues[keyIndex] = trackGroup;
                    keysAndValues[keyIndex + 1] = entry;
                    index++;
                    size = newSize;
                }
                // Only the first size pairs are filled, and trailing slots can still be null,
                // which is why the count is passed along with the array.
                return new TrackOverrideSet(ArrayBackedMap.create(size, keysAndValues));
            }
        }
    }

    @Override
    public final void onEvents(Provider7 provider7) {
    }
}
