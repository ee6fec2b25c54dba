package obfuscated

import android.view.View
import androidx.lifecycle.Observer
import app.lanravo.scene.friends.messagelist.OneToOneMessageListActivity

/**
 * The one-to-one chat's games list state (split out of the merged ActivityStateObserver, whose other case casts to a
 * screen that stands nowhere): loading shows the progress bar; a success shows the games in the game list (a new
 * list each time) and logs the game button click; a failure hides the list, keeping its space, and shows the message.
 */
class OneToOneGamesObserver(private val activity: OneToOneMessageListActivity) : Observer<Resource2<CategorisedGames>> {
    override fun onChanged(value: Resource2<CategorisedGames>) {
        val binding = activity.binding
        when (value) {
            is Resource2.Loading -> binding.progressBar.visibility = View.VISIBLE
            is Resource2.Success -> {
                binding.progressBar.visibility = View.GONE
                binding.gamesRecyclerView.visibility = View.VISIBLE
                binding.errorText.visibility = View.GONE
                binding.gamesRecyclerView.adapter = activity.gameListSheet
                activity.gameListSheet.submitList(ArrayList(value.data.allGames))
                activity.friendsAnalytics.trackGameButtonClick(activity.channelId)
            }
            is Resource2.Failure -> {
                binding.progressBar.visibility = View.GONE
                binding.gamesRecyclerView.visibility = View.INVISIBLE
                binding.errorText.visibility = View.VISIBLE
                binding.errorText.text = value.message
            }
            else -> {}
        }
    }
}
