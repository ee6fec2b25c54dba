package obfuscated

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.scene.games.friends.GameFriendsActivity

/**
 * Paging of the game friends list (stood nowhere; written from its caller, GameFriendsActivity): scrolling down to
 * the last row loads the next page of chats, unless a page is loading already.
 */
class GamesScrollListener(
    private val activity: GameFriendsActivity,
    private val layoutManager: RecyclerView.LayoutManager?
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val manager = layoutManager as? LinearLayoutManager ?: return
        if (dy <= 0) return
        val viewModel = activity.friendsViewModel
        if (viewModel.friendsResult.value is Resource2.Loading) return
        if (manager.findLastVisibleItemPosition() >= manager.itemCount - 1) {
            viewModel.loadFriends()
        }
    }
}
