/*
 * Vertical, non-reversed LinearLayoutManager with two changes. It lays out extra pixels beyond the
 * visible area, cacheSize or 600 by default, so nearby off-screen items are ready before they
 * scroll in. Its smooth scroll centers the target item using the same midpoint arithmetic as
 * CenterLayoutManager.
 */
package app.lanravo.util.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class PreCachingLayoutManager extends LinearLayoutManager {
    /**
     * -1 means unset; zero or any negative value falls back to 600.
     */
    public int cacheSize = -1;

    public PreCachingLayoutManager(Context context) {
        super(context, RecyclerView.VERTICAL, false);
    }

    @Override
    public void smoothScrollToPosition(androidx.recyclerview.widget.RecyclerView recyclerView, RecyclerView.State state, int position) {

        androidx.recyclerview.widget.RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public static class CenterSmoothScroller extends LinearSmoothScroller {

        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // The center of the item is moved onto the center of the box, e.g. box 0..800 and item
            // 100..300 give 400 - 200 = 200.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }
    }

    // Returns cacheSize when set, otherwise 600.
    @Override
    public int getExtraLayoutSpace(RecyclerView.State state) {
        if (cacheSize > 0) {
            return cacheSize;
        }
        return 600;
    }

    /**
     * The value is read on each getExtraLayoutSpace call; setting it does not request a new
     * layout.
     */
    public void setCacheSize(int cacheSize) {
        this.cacheSize = cacheSize;
    }
}
