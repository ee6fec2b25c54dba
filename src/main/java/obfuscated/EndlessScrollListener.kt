/*
 * Watches a RecyclerView that uses a LinearLayoutManager. When the user scrolls toward the end
 * that holds older items and comes near it, the listener posts a DeferredRunnable built from
 * itself to the view. The enabled flag gates everything and starts false, so the owner must switch
 * it on. The loadingAllowed flag is cleared on each trigger and set again only when the scroll
 * state becomes idle or dragging, so one settling fling posts at most once.
 */
package obfuscated

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class EndlessScrollListener(
    val onLoadMore: BlockingBlock<Unit>
) : RecyclerView.OnScrollListener() {

    /**
     * Trigger distance in items from the end of the adapter.
     */
    val threshold = 10
    var enabled = false
    var loadingAllowed = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (!this.enabled) return

        val layoutManager: RecyclerView.LayoutManager? = recyclerView.getLayoutManager()
        // Any other layout manager, including a null one, throws on the first scroll event after
        // enabled is set.
        if (layoutManager !is LinearLayoutManager)
            throw IllegalStateException("EndlessScrollListener supports only LinearLayoutManager")

        val linearLayoutManager: LinearLayoutManager = layoutManager
        // In a reverse layout, older items lie toward the last position, so loading triggers when
        // scrolling up (dy < 0) near the end.
        if (linearLayoutManager.getReverseLayout()) {
            if (dy < 0) {
                val lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                val totalItemCount = linearLayoutManager.getItemCount()
                // With 50 items and a threshold of 10, this fires once the last visible position
                // reaches 40.
                if (this.loadingAllowed && totalItemCount - this.threshold <= lastVisibleItem) {
                    this.loadingAllowed = false
                    // Posting runs the work after the current scroll callback, not inside it.
                    recyclerView.post(DeferredRunnable(this))
                }
            }
        } else if (dy > 0) {
            val lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
            val totalItemCount = linearLayoutManager.getItemCount()
            if (this.loadingAllowed && totalItemCount - this.threshold <= lastVisibleItem) {
                this.loadingAllowed = false
                recyclerView.post(DeferredRunnable(this))
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Settling is left out, so a fling cannot re-arm loading partway through.
        if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            this.loadingAllowed = true
        }
    }
}
