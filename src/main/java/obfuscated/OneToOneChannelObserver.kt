package obfuscated

import androidx.lifecycle.Observer
import app.lanravo.scene.chat.toOneToOneChannelModel
import app.lanravo.scene.friends.messagelist.OneToOneMessageListActivity
import io.getstream.chat.android.client.models.Channel

/**
 * The one-to-one chat's channel (split out of the merged ChannelEventObserver, whose other case casts to a screen
 * that stands nowhere): the channel's one-to-one model goes to the screen's binding, whose header (the toolbar)
 * shows the friend.
 */
class OneToOneChannelObserver(private val activity: OneToOneMessageListActivity) : Observer<Channel> {
    override fun onChanged(value: Channel) {
        activity.binding.setFriendChat(value.toOneToOneChannelModel())
    }
}
