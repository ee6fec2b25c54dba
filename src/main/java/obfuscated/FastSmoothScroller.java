/*
 * RecyclerView smooth scroller whose speed scales with screen density: 100 ms per inch, so for
 * example 0.25 ms per pixel at 400 dpi.
 */
package obfuscated;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class FastSmoothScroller extends LinearSmoothScroller {
    public FastSmoothScroller(final Context context) {
        super(context);
    }

    @Override
    public final float calculateSpeedPerPixel(final DisplayMetrics displayMetrics) {
        return 100.0f / displayMetrics.densityDpi;
    }
}
