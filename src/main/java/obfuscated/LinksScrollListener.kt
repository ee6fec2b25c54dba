package obfuscated

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.scene.chat.channeldetails.attachments.links.LinksFragment

/**
 * The links tab's scroll listener (written from LinksFragment, on the pattern of the docs tab's
 * DocsScrollListener): the links come in one load, so reaching the end of the list starts nothing.
 */
class LinksScrollListener(@JvmField val fragment: LinksFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy > 0) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            if (layoutManager.findLastVisibleItemPosition() + 1 == layoutManager.itemCount && !fragment.isAttached) {
                // Reaching the end of the list triggers no action.
            }
        }
    }
}
