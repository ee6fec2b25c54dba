/*
 * Horizontal LinearLayoutManager whose scrolling wraps around, so the item after the last position
 * is position 0 and the one before 0 is the last. Initial layout comes from LinearLayoutManager,
 * because only scrolling is overridden. On each scroll step it adds at most one view at the edge
 * being uncovered, shifts all children by the full dx and recycles the views that leave the
 * opposite edge. Because it always consumes the whole dx, the list never reports reaching an end.
 */
package app.lanravo.scene.trelltvpage.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class InfiniteLooperLayoutManager(context: Context) :
    LinearLayoutManager(context, HORIZONTAL, false) {

    // Scrolls horizontally, wrapping around so the first item follows the last and vice versa.
    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // Without a recycler or state no views can be fetched or recycled, so no scroll is
        // consumed.
        recycler ?: run { return 0 }
        state ?: run { return 0 }
        val delta: Int
        // Positive dx moves content left, so the right edge is the one that needs filling.
        if (dx > 0) {
            val lastVisibleChildView = getChildAt(childCount - 1)
            var lastVisibleChildViewPosition = getPosition(lastVisibleChildView ?: return 0)
            delta =
                if (lastVisibleChildView.right < width) {
                    val newView: View =
                        if (lastVisibleChildViewPosition == itemCount - 1)
                            recycler.getViewForPosition(0)
                        else
                            recycler.getViewForPosition(++lastVisibleChildViewPosition)
                    addView(newView)
                    measureChildWithMargins(newView, 0, 0)
                    val width = getDecoratedMeasuredWidth(newView)
                    val height = getDecoratedMeasuredHeight(newView)
                    // The new view sits flush against the last child's right edge at top 0.
                    layoutDecorated(newView, lastVisibleChildView.right, 0, lastVisibleChildView.right + width, height)
                    dx
                } else {
                    dx
                }
        } else {
            val firstVisibleChildView = getChildAt(0)
            var firstVisibleChildViewPosition = getPosition(firstVisibleChildView ?: return 0)
            delta =
                if (firstVisibleChildView.left >= 0) {
                    val newView: View =
                        if (firstVisibleChildViewPosition == 0)
                            recycler.getViewForPosition(itemCount - 1)
                        else
                            recycler.getViewForPosition(--firstVisibleChildViewPosition)
                    // Index 0 keeps child order matching screen order, so getChildAt(0) stays the
                    // leftmost view.
                    addView(newView, 0)
                    measureChildWithMargins(newView, 0, 0)
                    val width = getDecoratedMeasuredWidth(newView)
                    val height = getDecoratedMeasuredHeight(newView)
                    layoutDecorated(newView, firstVisibleChildView.left - width, 0, firstVisibleChildView.left, height)
                    dx
                } else {
                    dx
                }
        }
        // A dx of 0 returns here without moving any child.
        if (delta == 0) return 0
        // Negative offset: a positive dx moves every child left by dx pixels.
        offsetChildrenHorizontal(-delta)
        // Only views fully past the trailing edge are recycled: right < 0 when scrolling forward,
        // left > width when scrolling back.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child?.also { view ->
                if (dx > 0) {
                    if (view.right < 0) {
                        removeAndRecycleView(view, recycler)
                    }
                } else {
                    if (view.left > width) {
                        removeAndRecycleView(view, recycler)
                    }
                }
            }
        }
        // Returning the whole requested distance tells RecyclerView every pixel was consumed, so
        // no edge effect or fling stop occurs.
        return delta
    }

    override fun canScrollHorizontally(): Boolean = true

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
}
