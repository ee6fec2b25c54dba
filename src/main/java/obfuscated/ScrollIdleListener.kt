package obfuscated

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A [RecyclerView.OnScrollListener] that, once the scroll state becomes
 * idle (``SCROLL_STATE_IDLE``), passes the position reported by the
 * [LinearLayoutManager] to a callback.
 */
class ScrollIdleListener(
    /**
     * Callback invoked when scrolling stops.
     *
     * @param firstVisible The position reported by the layout manager.
     */
    private val onScrollIdle: (firstVisible: Int) -> Unit
) : RecyclerView.OnScrollListener() {

    /**
     * Called when the RecyclerView’s scroll state changes.
     *
     * When the scroll state transitions to [RecyclerView.SCROLL_STATE_IDLE],
     * we fetch the position from the layout manager and forward it to
     * [onScrollIdle].
     *
     * @param recyclerView The associated RecyclerView.
     * @param newState The new scroll state. One of:
     *   - [RecyclerView.SCROLL_STATE_IDLE]
     *   - [RecyclerView.SCROLL_STATE_DRAGGING]
     *   - [RecyclerView.SCROLL_STATE_SETTLING]
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // Dragging and settling are ignored, so the callback fires only when scrolling stops.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager = recyclerView.layoutManager
            // Guard: only proceed if we have a LinearLayoutManager
            if (layoutManager is LinearLayoutManager) {
                val firstVisible = layoutManager.findFirstVisibleItemPosition()
                // Fire callback only if a valid position is returned
                if (firstVisible != RecyclerView.NO_POSITION) {
                    onScrollIdle(firstVisible)
                }
            }
        }
    }
}
