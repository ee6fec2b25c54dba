package obfuscated

import android.view.View
import androidx.lifecycle.Observer
import app.lanravo.scene.games.friends.GameFriendsActivity

/**
 * The game friends screen's friends list (stood nowhere; written from its caller, GameFriendsActivity): the progress
 * bar shows while a page loads; each loaded page (chats, then suggested friends) is added below the rows already
 * shown; a failed load shows its message and closes the screen.
 */
class FriendsResultObserver(private val activity: GameFriendsActivity) : Observer<Resource2<List<GameFriendEntity>>> {
    override fun onChanged(value: Resource2<List<GameFriendEntity>>) {
        when (value) {
            is Resource2.Loading -> activity.binding.progressBar.visibility = View.VISIBLE
            is Resource2.Success -> {
                activity.binding.progressBar.visibility = View.GONE
                activity.friendsAdapter.submitList(activity.friendsAdapter.allFriends + value.data)
            }
            is Resource2.Failure -> activity.showErrorAndFinish(value.message ?: "")
            is Resource2.Error -> activity.showErrorAndFinish(value.error ?: "")
        }
    }
}
