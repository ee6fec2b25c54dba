/*
 * Callback that takes a channel-created flag, which it ignores, then joins the group and gives the
 * fragment a paging controller for this channel.
 */
package obfuscated

import app.lanravo.scene.chat.groups.GroupChatFragment

class GroupChatChannelSetup(
    private val fragment: GroupChatFragment,
    private val channelEntity: ChannelEntity2
) : (Boolean) -> Unit {
    override fun invoke(channelCreated: Boolean) {
        fragment.userAuthViewModel.joinGroup(true)
        fragment.pagingController = PagingController(
            channelEntity.channelId, channelEntity.channelType
        )
    }
}
