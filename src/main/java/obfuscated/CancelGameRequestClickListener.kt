package obfuscated

import android.view.View
import app.lanravo.scene.friends.messagelist.OneToOneMessageListActivity

/**
 * The one-to-one chat's "cancel game request" button (stood nowhere; written from its caller): drops the game picked
 * for an invite and puts the input back to text with the game button.
 */
class CancelGameRequestClickListener(private val activity: OneToOneMessageListActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.selectedGame = null
        activity.binding.messageInputBoxContainer.showGameButton()
    }
}
