/*
 * RecyclerView that ends each fling, and each stop, with a horizontal smooth scroll that centers
 * the first or the last visible item on the screen. fling and onScrollStateChanged share the same
 * math. For an item of width w, the centered left edge is (screenWidth - w) / 2, and the scroll is
 * the distance from the item's current edge to that point. Both methods cast the layout manager to
 * LinearLayoutManager and use the device screen width, not this view's width.
 */
package app.lanravo.ui.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SnappyRecyclerView extends RecyclerView {
    public SnappyRecyclerView(Context context) {
        super(context);
    }

    public SnappyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SnappyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) getLayoutManager();
        int width = Resources.getSystem().getDisplayMetrics().widthPixels;
        View firstView = linearLayoutManager.findViewByPosition(linearLayoutManager.findFirstVisibleItemPosition());
        View lastView = linearLayoutManager.findViewByPosition(linearLayoutManager.findLastVisibleItemPosition());
        if (firstView == null || lastView == null) {
            return super.fling(velocityX, velocityY);
        }

        // firstPos is where the first item's left edge lies when it is centered; lastPos plus the
        // last item's width gives endPos, where the last item's right edge lies when it is
        // centered.
        int firstPos = (width - firstView.getWidth()) / 2;
        int lastPos = (width - lastView.getWidth()) / 2;

        int endPos = lastPos + lastView.getWidth();

        int first = firstView.getLeft();
        int last = lastView.getRight();

        // Example: screen 1080 and items 800 wide give firstPos = 140; with first at -300,
        // firstMove is -440, and smoothScrollBy(-440) moves that left edge to 140.
        int firstMove = first - firstPos;
        int lastMove = endPos - last;

        // Below 1000 px/s the position decides: if the first item starts past the middle, the last
        // item is centered; if the last item ends before the middle, the first is centered;
        // otherwise the fling direction picks.
        if (Math.abs(velocityX) < 1000) {
            int mid = width / 2;
            if (first > mid) {
                smoothScrollBy(-lastMove, 0);
            } else if (last < mid) {
                smoothScrollBy(firstMove, 0);
            } else {
                if (velocityX > 0) {
                    smoothScrollBy(-lastMove, 0);
                } else {
                    smoothScrollBy(firstMove, 0);
                }
            }
            return true;
        } else {
            // A fast fling is always consumed here, so RecyclerView's own fling never runs; a
            // positive velocity centers the first item and a negative one centers the last.
            if (velocityX > 0) {
                smoothScrollBy(firstMove, 0);
            } else {
                smoothScrollBy(-lastMove, 0);
            }
            return true;
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // A snap happens only when scrolling stops.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) getLayoutManager();
            int width = Resources.getSystem().getDisplayMetrics().widthPixels;

            View firstView = linearLayoutManager.findViewByPosition(linearLayoutManager.findFirstVisibleItemPosition());
            View lastView = linearLayoutManager.findViewByPosition(linearLayoutManager.findLastVisibleItemPosition());

            if (firstView != null) {
                int firstPos = (width - firstView.getWidth()) / 2;
                int lastPos = (width - lastView.getWidth()) / 2;

                int endPos = lastPos + lastView.getWidth();

                int first = firstView.getLeft();
                int last = lastView.getRight();

                int mid = width / 2;
                int firstMove = first - firstPos;
                int lastMove = endPos - last;

                // A snap happens only when the first item starts right of the middle or the last
                // item ends left of it; otherwise the stopping position stays.
                if (first > mid) {
                    smoothScrollBy(-lastMove, 0);
                } else if (last < mid) {
                    smoothScrollBy(firstMove, 0);
                }
            }
        }
    }
}
