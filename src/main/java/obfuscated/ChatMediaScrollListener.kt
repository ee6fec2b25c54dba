package obfuscated

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.scene.chat.channeldetails.attachments.media.ChatMediaFragment

/**
 * The media tab's scroll listener (written from ChatMediaFragment, on the pattern of the docs tab's
 * DocsScrollListener): watches for the end of the grid on downward scrolls. The channel's media come in one load
 * (the attachment query is not paged), so reaching the end starts nothing, as in the docs tab.
 */
class ChatMediaScrollListener(@JvmField val fragment: ChatMediaFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy > 0) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            if (lastVisibleItem + 1 == layoutManager.itemCount && !fragment.isAttached) {
                // Reaching the end of the list triggers no action.
            }
        }
    }
}
