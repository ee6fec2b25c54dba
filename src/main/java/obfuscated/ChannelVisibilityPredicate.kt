package obfuscated

import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.ui.channel.list.ChannelListView

/**
 * Which channels the Groups page's joined list shows (written from GroupChatFragment): the groups, i.e. channels
 * whose type is one of the group visibilities (public, private, open), as its query asks for.
 */
class ChannelVisibilityPredicate : ChannelListView.ChannelListItemPredicate {
    override fun predicate(channel: Channel): Boolean = ChannelVisibility.values().any { it.key == channel.type }
}
