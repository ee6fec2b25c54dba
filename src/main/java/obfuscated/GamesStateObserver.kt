package obfuscated

import androidx.lifecycle.Observer
import app.lanravo.scene.games.details.GameDetailsActivity

/**
 * The details screen's "more games" row (GamesViewModel.gamesLiveData): the loaded games other than the one
 * shown. Loading and failures leave the row as it is.
 */
class GamesStateObserver(private val activity: GameDetailsActivity) : Observer<Resource2<CategorisedGames>> {
    override fun onChanged(value: Resource2<CategorisedGames>) {
        if (value is Resource2.Success) {
            val shown = activity.gameEntity
            activity.moreGamesAdapter.submitList(value.data.allGames.filter { it.code != shown.code })
        }
    }
}
