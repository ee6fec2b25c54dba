/*
 * Watches the docs list as it scrolls down and tests whether its last item is visible while the
 * fragment is not yet initialized.
 */
package obfuscated

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.scene.chat.channeldetails.attachments.docs.DocsFragment

class DocsScrollListener(@JvmField val docsFragment: DocsFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Only a downward scroll (positive dy) is checked, so upward or purely horizontal
        // scrolling is ignored.
        if (dy > 0) {
            // Throws if the fragment's binding is null at this point.
            val binding = docsFragment.binding!!

            // The cast throws ClassCastException if the list uses another kind of layout manager.
            val visibleItemCount = binding.recyclerView.layoutManager as LinearLayoutManager
            val lastVisibleItem = visibleItemCount.findLastVisibleItemPosition()
            val itemCount = visibleItemCount.itemCount
            // With 20 items, a visible last position of 19 gives 19 + 1 == 20, which means the end
            // is reached.
            if ((lastVisibleItem + 1 == itemCount) && !docsFragment.initialized) {
                // Reaching the end of the list triggers no action.
            }
        }
    }
}
