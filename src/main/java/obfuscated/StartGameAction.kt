package obfuscated

import app.lanravo.scene.games.playwithoption.PlayWithOptionsActivity
import kotlin.Unit
import app.lanravo.scene.games.sharegamelink.ShareGameLinkActivity

/**
 * Runs after the login check of the "invite friends" option of PlayWithOptionsActivity (the
 * Boolean login result is not needed): opens the screen that shares the game's invite link.
 */
class StartGameAction(private val activity: PlayWithOptionsActivity) : Function1<Boolean, Unit> {
    override fun invoke(loggedIn: Boolean) {
        ShareGameLinkActivity.launch(activity, "play_with_options", activity.entity)
    }
}
