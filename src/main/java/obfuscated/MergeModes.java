/*
 * Two shared stateless instances serve as an ExoPlayer bundle creator and as a function object.
 * Two static helpers work on mode codes 1 to 5: modeName turns a code into its label, and
 * normalizeMode maps any other code to 1. So a normalized code always has a real label, never
 * "null".
 */
package obfuscated;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ExoPlaybackException;

public final class MergeModes implements by2, Bundleable.Creator
{
    public static final MergeModes FIRST_INSTANCE;
    public static final MergeModes SECOND_INSTANCE;
    
    /**
     * Codes outside 1..5 give the literal text "null", not a null reference. For example, 7 yields
     * "null" while 3 yields "SUBTRACT".
     */
    public static String modeName(final int n) {
        switch (n) {
            default: {
                return "null";
            }
            case 5: {
                return "EXCLUDE_INTERSECTIONS";
            }
            case 4: {
                return "INTERSECT";
            }
            case 3: {
                return "SUBTRACT";
            }
            case 2: {
                return "ADD";
            }
            case 1: {
                return "MERGE";
            }
        }
    }
    
    @Override
    public Bundleable fromBundle(final Bundle bundle) {
        // Rebuilds a playback exception from the bundle, and both instances behave the same.
        return new ExoPlaybackException(bundle);
    }
    
    @Override
    public Object apply(final Object o) {
        return ((ds5)o).m(zz6.c);
    }
    
    // Values outside 1..5 fall back to 1
    public static int normalizeMode(final int n) {
        switch (n) {
            default: {
                return 1;
            }
            case 5: {
                return 5;
            }
            case 4: {
                return 4;
            }
            case 3: {
                return 3;
            }
            case 2: {
                return 2;
            }
            case 1: {
                return 1;
            }
        }
    }
    
    static {
        FIRST_INSTANCE = new MergeModes();
        SECOND_INSTANCE = new MergeModes();
    }
}
