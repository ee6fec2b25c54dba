package obfuscated

import app.lanravo.scene.games.playwithoption.PlayWithOptionsActivity
import kotlin.Unit

internal class PlayWithOptionsObserver(private val activity: PlayWithOptionsActivity) : Function1<Boolean, Unit> {
    /**
     * The emitted Boolean is ignored, and every emission fetches the options for the activity's
     * game again.
     */
    override fun invoke(it: Boolean) {
        activity.viewModel.fetchOptions(activity.entity)
    }
}
