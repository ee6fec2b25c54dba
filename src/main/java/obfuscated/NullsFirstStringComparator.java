/*
 * Orders strings with null before any non-null value and otherwise by String.compareTo. The single
 * INSTANCE holds no state and can be shared.
 */
package obfuscated;

import android.os.Parcelable;

import com.google.firebase.appindexing.internal.Thing;

import java.util.Comparator;

public final class NullsFirstStringComparator implements Comparator {
    public static final NullsFirstStringComparator INSTANCE = new NullsFirstStringComparator();

    @Override
    public final int compare(Object left, Object right) {
        // Arguments that are not strings throw ClassCastException here, because the raw Comparator
        // accepts any Object.
        String leftString = (String) left;
        String rightString = (String) right;
        // Reading CREATOR makes sure the Thing class is initialised
        Parcelable.Creator<Thing> creator = Thing.CREATOR;
        // Treat null as less than non-null
        if (leftString == null) {
            return rightString == null ? 0 : -1;
        }
        if (rightString == null)
        {
                return 1;
        }
        return ((leftString.compareTo(rightString)));
    }
}
