/*
 * Watches adapter changes and, when items are inserted or moved at position 0 while the list is
 * idle, cannot scroll further up and layoutManager.d1() returns 0, calls layoutManager.E0(0) to
 * keep the list at the top.
 */
package obfuscated

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min

public class AutoScrollToTopObserver(private val recyclerView: RecyclerView) : RecyclerView.AdapterDataObserver() {

    /**
     * Construction throws IllegalStateException unless the RecyclerView already has a
     * LinearLayoutManager.
     */
    private val layoutManager: LinearLayoutManager =
        (recyclerView.layoutManager as? LinearLayoutManager)
            ?: error("Auto scroll only works with LinearLayoutManager")

    // Keeps the list pinned to the top when items arrive at the start while it is already there.
    private fun scrollToTopIfAtStart(position: Int) {
        if (position == 0) {
            if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE &&
                !recyclerView.canScrollVertically(-1) &&
                layoutManager.d1() == 0
            ) {
                layoutManager.E0(0)
            }
        }
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        scrollToTopIfAtStart(positionStart)
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        // The lower end of a move decides: moving 5 to 0 checks 0 and may scroll, while moving 2
        // to 5 checks 2 and never does.
        scrollToTopIfAtStart(min(fromPosition, toPosition))
    }
}
