package obfuscated

import androidx.lifecycle.Observer
import app.lanravo.scene.games.details.GameDetailsActivity
import app.lanravo.scene.games.playwithoption.PlayWithOptionsActivity
import kotlin.Unit

/**
 * Shared by two screens: after the login check of PlayWithOptionsActivity's "play with app users" option it
 * asks for the options again (the Boolean login result is not needed); on GameDetailsActivity it follows the
 * game's recent players (PlayWithOptionsViewModel.statusState) and binds them to the screen's avatars.
 */
internal class PlayWithOptionsObserver private constructor(
    private val activity: PlayWithOptionsActivity?,
    private val details: GameDetailsActivity?,
) : Function1<Boolean, Unit>, Observer<Resource2<RecentPlayersData>> {
    constructor(activity: PlayWithOptionsActivity) : this(activity, null)
    constructor(details: GameDetailsActivity) : this(null, details)

    /**
     * The emitted Boolean is ignored, and every emission fetches the options for the activity's
     * game again.
     */
    override fun invoke(it: Boolean) {
        val activity = activity ?: return
        activity.viewModel.fetchOptions(activity.entity)
    }

    override fun onChanged(value: Resource2<RecentPlayersData>) {
        val details = details ?: return
        if (value is Resource2.Success) {
            details.binding.setViewModel(value.data)
        }
    }
}
