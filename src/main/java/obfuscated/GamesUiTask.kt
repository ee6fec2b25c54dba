package obfuscated

import android.view.View
import app.lanravo.R
import app.lanravo.revamp.activity.HomeGenericActivity

/**
 * Posted to the UI thread when the games feature changed. Action 0 redraws the chat/games tab: its
 * icon follows isChatTab and the tab shows while chat or games is on.
 */
class GamesUiTask(private val activity: HomeGenericActivity, private val action: Int) : Runnable {
    override fun run() {
        if (action == 0) {
            activity.binding.chatImageView.setImageResource(if (activity.isChatTab()) R.drawable.ic_chat_icon else R.drawable.ic_games_2)
            activity.binding.chatLayout.visibility =
                if (HandshakeConfig.settings.isChatEnabled2 || HandshakeConfig.settings.isGamesEnabled2) View.VISIBLE else View.GONE
        }
    }
}
