/*
 * Vertical LinearLayoutManager that refuses horizontal scrolling, turns off predictive item
 * animations, and lays out extra space beyond the screen (scrollDistancePx, or 600). Its smooth
 * scroll is slower than the default, at 80 ms per inch against LinearSmoothScroller's 25.
 * Horizontal child offsets are reduced to zero. The overrides of findFirstVisibleItemPosition,
 * findViewByPosition and scrollVerticallyBy only call the superclass.
 */
package app.lanravo.util.layoutmanager;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollLinearLayoutManager extends LinearLayoutManager {

    /**
     * -1 means unset; zero or a negative value makes getExtraLayoutSpace return 600.
     */
    public int scrollDistancePx = -1;
    /**
     * Kept from the constructor to build the smooth scroller later.
     */
    public Context context;


    public ScrollLinearLayoutManager(Context cxt) {
        super(cxt, RecyclerView.VERTICAL, false);
        context = cxt;
    }


    @Override
    public boolean canScrollHorizontally() {
        // Returning false makes the RecyclerView skip horizontal drags and flings for this list.
        return false;
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }



    @Override
    public int findFirstVisibleItemPosition() {
        return super.findFirstVisibleItemPosition();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {

        // Direction comes from this manager's computeScrollVectorForPosition, so the scroll heads
        // toward the target even when it is off screen.
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(context) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return ScrollLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            public float calculateSpeedPerPixel(final DisplayMetrics displayMetrics) {
                // Milliseconds per pixel, e.g. densityDpi 320 gives 0.25, so 1000 px takes about
                // 250 ms, 3.2 times the default duration.
                return 80f / (float) displayMetrics.densityDpi;
            }
        };

        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    @Override
    public View findViewByPosition(int position) {
        return super.findViewByPosition(position);
    }



    @Override
    public int scrollVerticallyBy(int distance, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return super.scrollVerticallyBy(distance, recycler, state);
    }


    // Returns scrollDistancePx when set, otherwise 600.
    @Override
    public int getExtraLayoutSpace(RecyclerView.State state) {
        if (scrollDistancePx > 0) {
            return scrollDistancePx;
        }
        return 600;
    }

    // Always passes position 0 to the superclass, whatever position is requested.
    @Override
    public void offsetChildrenHorizontal(int position) {
        // An offset of 0 leaves every child where it is, so horizontal shifts never move items.
        super.offsetChildrenHorizontal(0);
    }

    /**
     * Takes effect the next time layout asks for extra space; no relayout is requested here.
     */
    public void setExtraSpace(int scrollDistancePx) {
        this.scrollDistancePx = scrollDistancePx;
    }
}
