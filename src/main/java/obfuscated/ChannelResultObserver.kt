package obfuscated

import android.view.View
import androidx.lifecycle.Observer
import app.lanravo.scene.chat.getOtherMember
import app.lanravo.scene.games.friends.GameFriendsActivity
import io.getstream.chat.android.client.models.Channel

/**
 * The chat started with a suggested friend on the game friends screen (stood nowhere; written from its caller,
 * GameFriendsActivity): while it is created the screen is sending and shows its progress bar; once created, the
 * chat opens with the game; a failure shows its message and closes the screen (showErrorAndFinish).
 */
class ChannelResultObserver(private val activity: GameFriendsActivity) : Observer<Resource2<Channel>> {
    override fun onChanged(value: Resource2<Channel>) {
        when (value) {
            is Resource2.Loading -> {
                activity.isSending = true
                activity.binding.progressBar.visibility = View.VISIBLE
            }
            is Resource2.Success -> {
                activity.isSending = false
                activity.binding.progressBar.visibility = View.GONE
                activity.openChat(value.data.cid, value.data.getOtherMember()?.userId ?: "")
            }
            is Resource2.Failure -> activity.showErrorAndFinish(value.message ?: "")
            is Resource2.Error -> activity.showErrorAndFinish(value.error ?: "")
        }
    }
}
