package obfuscated

import app.lanravo.scene.chat.groups.GroupChatFragment
import app.lanravo.scene.chat.messagelist.MessageListActivity
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.ui.channel.list.ChannelListView

/** A joined group tapped on the Groups page: its conversation opens (written from GroupChatFragment). */
class ChannelItemClickListener(private val fragment: GroupChatFragment) : ChannelListView.ChannelClickListener {
    override fun onClick(channel: Channel) {
        fragment.startActivity(MessageListActivity.newIntent(fragment.requireContext(), channel.cid, null))
    }
}
