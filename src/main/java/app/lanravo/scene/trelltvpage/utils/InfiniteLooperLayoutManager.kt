package app.lanravo.scene.trelltvpage.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class InfiniteLooperLayoutManager(context: Context) :
    LinearLayoutManager(context, HORIZONTAL, false) {

    // Scrolls horizontally, wrapping around so the first item follows the last and vice versa.
    override fun D0(dx: Int, recycler: RecyclerView.t?, state: RecyclerView.x?): Int {
        // Without a recycler or state, nothing moves and 0 is reported.
        recycler ?: run { return 0 }
        state ?: run { return 0 }
        val delta: Int
        if (dx > 0) {
            val lastVisibleChildView = y(z() - 1)
            var lastVisibleChildViewPosition = R(lastVisibleChildView ?: return 0)
            delta =
                if (lastVisibleChildView.right < q) {
                    val newView: View =
                        if (lastVisibleChildViewPosition == J() - 1)
                            recycler.e(0)
                        else
                            recycler.e(++lastVisibleChildViewPosition)
                    c(newView)
                    a0(newView)
                    val width = F(newView)
                    val height = E(newView)
                    // The new child starts at the last child's right edge, so no gap opens.
                    Y(newView, lastVisibleChildView.right, lastVisibleChildView.right + width, height)
                    dx
                } else {
                    dx
                }
        } else {
            val firstVisibleChildView = y(0)
            var firstVisibleChildViewPosition = R(firstVisibleChildView ?: return 0)
            delta =
                if (firstVisibleChildView.left >= 0) {
                    val newView: View =
                        if (firstVisibleChildViewPosition == 0)
                            recycler.e(J() - 1)
                        else
                            recycler.e(--firstVisibleChildViewPosition)
                    d(newView, 0, false)
                    a0(newView)
                    val width = F(newView)
                    val height = E(newView)
                    // The new child ends exactly at the first child's left edge.
                    Y(newView, firstVisibleChildView.left - width, firstVisibleChildView.left, height)
                    dx
                } else {
                    dx
                }
        }
        // Every branch sets delta to dx, so this returns early only when dx is 0.
        if (delta == 0) return 0
        b0(-delta)
        // Children fully past the start edge going forward, or past q going back, go to y0 with
        // the recycler.
        for (i in 0 until z()) {
            val child = y(i)
            child?.also { view ->
                if (dx > 0) {
                    if (view.right < 0) {
                        y0(view, recycler)
                    }
                } else {
                    if (view.left > q) {
                        y0(view, recycler)
                    }
                }
            }
        }
        // The full dx is returned, so scrolling is never clamped at either end.
        return delta
    }

    override fun g(): Boolean = true

    /**
     * WRAP_CONTENT in both directions lets each child size itself.
     */
    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
}
