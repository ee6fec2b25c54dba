/*
 * Handles a tap on a channel row: it records the click with the row position as text, sends guests
 * to login with a JoinCallback, asks the auth view model to join when chat is not ready, and only
 * otherwise opens the message list for the channel's cid.
 */
package obfuscated

import app.lanravo.scene.chat.groups.GroupChatFragment
import app.lanravo.scene.chat.messagelist.MessageListActivity

class ChannelClickHandler(private val fragment: GroupChatFragment) : Function3<ChannelEntity2, Int, FeedType2, Unit>{

    override fun invoke(channelEntity: ChannelEntity2, position: Int, groupSection: FeedType2) {
        val source = GroupChatFragment.CHANNEL_INDEX
        fragment.chatAnalytics.trackChatItemClick(GroupEventTracker.GroupAction.btn_group_name,
            groupName = channelEntity.name,
                groupId = channelEntity.cid,
                index = position.toString(),
                status = "0"
        )
        // The click is tracked before these gates, so it is recorded even when the user is
        // redirected.
        if (fragment.connectivityChecker.isGuestMode()) {
            fragment.connectivityChecker.loginWithCallbacks("chat-join", JoinCallback(fragment))
            return
        }else if (!fragment.userAuthViewModel.isChatReady()) {
            fragment.userAuthViewModel.joinGroup(true)
            return
        }
        val context = fragment.requireContext()
        val cid = channelEntity.cid

        fragment.startActivity(MessageListActivity.newIntent(context, cid, null))
    }

}
