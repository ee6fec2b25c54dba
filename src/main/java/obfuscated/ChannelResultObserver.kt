package obfuscated

import android.view.View
import androidx.lifecycle.Observer
import app.lanravo.scene.chat.getOtherMember
import app.lanravo.scene.chat.getOtherMemberId
import app.lanravo.scene.friends.FriendsFragment
import app.lanravo.scene.games.friends.GameFriendsActivity
import io.getstream.chat.android.client.models.Channel

/**
 * A one-to-one chat started with a suggested friend (stood nowhere; written from its two callers). On the game friends
 * screen (GameFriendsActivity): while it is created the screen is sending and shows its progress bar; once created,
 * the chat opens with the game; a failure shows its message and closes the screen (showErrorAndFinish). On the
 * Friends page (FriendsFragment, kind 0): the created chat opens; a failure shows its message.
 */
class ChannelResultObserver private constructor(
    private val activity: GameFriendsActivity?,
    private val fragment: FriendsFragment?,
) : Observer<Resource2<Channel>> {
    constructor(activity: GameFriendsActivity) : this(activity, null)
    constructor(fragment: FriendsFragment, kind: Int) : this(null, fragment)

    override fun onChanged(value: Resource2<Channel>) {
        val fragment = fragment
        if (fragment != null) {
            when (value) {
                is Resource2.Success -> fragment.openChat(value.data.cid, value.data.getOtherMemberId())
                is Resource2.Failure -> fragment.showError(value.message.orEmpty())
                is Resource2.Error -> fragment.showError(value.error.orEmpty())
                is Resource2.Loading -> Unit
            }
            return
        }
        val activity = activity!!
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
