/*
 * On each scroll, checks the linear layout and calls dispose on paginationCallbacks once the list
 * holds at least ten items and its last item is visible.
 */
package obfuscated

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class PaginationScrollListener(
    private val layoutManager: LinearLayoutManager,
) : RecyclerView.OnScrollListener() {
    /**
     * Must be assigned before such a scroll happens, because reading an unset lateinit property
     * throws.
     */
    lateinit var paginationCallbacks: Disposable

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val totalItem = layoutManager.itemCount
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        // Example: with 9 items nothing happens. With 20 items and last visible position 19,
        // dispose is called.
        if(totalItem < 10) return
        // The last item is visible: request the next page
        if((lastVisibleItem + 1) == totalItem) paginationCallbacks.dispose()
    }
}
