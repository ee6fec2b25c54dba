package obfuscated

import android.view.View
import androidx.lifecycle.Observer
import app.lanravo.scene.games.list.GamesFragment

/**
 * GamesFragment's observer of the games list (mode 1): loading shows the bar; a success hands the popular,
 * recently played and all games to the page's lists (a section with no games is hidden); a failure shows its
 * message. Nothing happens once the view (and its binding) is gone.
 */
class GamesObserver(val fragment: GamesFragment, val mode: Int) : Observer<Resource2<CategorisedGames>> {
    override fun onChanged(value: Resource2<CategorisedGames>) {
        val binding = fragment.binding ?: return
        binding.progressBar.visibility = if (value is Resource2.Loading) View.VISIBLE else View.GONE
        binding.errorView.visibility = View.GONE
        when (value) {
            is Resource2.Success -> {
                val games = value.data
                show(binding.popularGamesTitle, binding, games.popularGames.isNotEmpty(), binding.popularGamesRecycler)
                show(binding.recentGamesTitle, binding, games.recentlyPlayedGames.isNotEmpty(), binding.recentGamesRecycler)
                show(binding.allGamesTitle, binding, games.allGames.isNotEmpty(), binding.allGamesRecycler)
                (binding.popularGamesRecycler.adapter as? GameListAdapter)?.submitList(games.popularGames)
                (binding.recentGamesRecycler.adapter as? RecentGamesAdapter)?.submitList(games.recentlyPlayedGames)
                (binding.allGamesRecycler.adapter as? GameListAdapter)?.submitList(games.allGames)
            }
            is Resource2.Failure -> showError(binding, value.message)
            is Resource2.Error -> showError(binding, value.error)
            is Resource2.Loading -> Unit
        }
    }

    private fun show(title: View, binding: FragmentGamesBinding, visible: Boolean, list: View) {
        title.visibility = if (visible) View.VISIBLE else View.GONE
        list.visibility = title.visibility
    }

    private fun showError(binding: FragmentGamesBinding, message: String?) {
        binding.errorView.visibility = View.VISIBLE
        binding.errorView.text = message
    }
}
