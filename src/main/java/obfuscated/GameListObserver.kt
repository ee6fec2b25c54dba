package obfuscated

import androidx.lifecycle.Observer
import app.lanravo.scene.friends.messagelist.games.FriendsGamesBottomSheetFragment
import es.dmoral.toasty.Toasty

/**
 * The one-to-one chat's games sheet's list (stood nowhere; written from its caller, FriendsGamesBottomSheetFragment,
 * as the chat's own games list is observed in OneToOneGamesObserver): a success shows all the games in the grid (a
 * new list each time); a failure shows its message. The sheet has no progress view, so loading shows nothing.
 */
class GameListObserver(private val fragment: FriendsGamesBottomSheetFragment) : Observer<Resource2<CategorisedGames>> {
    override fun onChanged(value: Resource2<CategorisedGames>) {
        when (value) {
            is Resource2.Success -> fragment.adapter.submitList(ArrayList(value.data.allGames))
            is Resource2.Failure -> Toasty.error(fragment.requireContext(), value.message.orEmpty()).show()
            else -> {}
        }
    }
}
