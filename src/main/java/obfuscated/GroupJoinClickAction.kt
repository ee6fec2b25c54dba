/*
 * Handles the join button on a group card. It logs an item-click event and then takes one of three
 * paths. Guests go to login with a GroupChatChannelSetup callback. Users whose chat isn't ready
 * call joinGroup, and the group's id and name are kept in pagingController. Other users are added
 * to the channel directly after the card's join state is updated.
 */
package obfuscated

import android.os.Bundle
import app.lanravo.scene.chat.groups.GroupChatFragment
import io.getstream.chat.android.client.ChatClient

class GroupJoinClickAction(private val fragment: GroupChatFragment) : (ChannelEntity2, Int, FeedType2) -> Unit {
    override fun invoke(channelEntity: ChannelEntity2, position: Int, groupSection: FeedType2) {
        // Clearing pagingController first drops any value left from an earlier tap. Only the
        // not-ready branch sets it again.
        fragment.pagingController = null
        fragment.chatAnalytics
        val grpEventTracker = GroupEventTracker.GroupAction.btn_join
        //click on join button
        val bundle = Bundle()
        // The event carries the page name "demo_chat", the group id and name, the btn_join action
        // name, and the adapter position as a string: position 3 gives "3".
        bundle.putString(AnalyticsKey.current_page_name.name, "demo_chat")
        bundle.putString(AnalyticsKey.group_id.name, channelEntity.channelId)
        bundle.putString(AnalyticsKey.group_name.name, channelEntity.channelName)
        bundle.putString(AnalyticsKey.item_name.name, grpEventTracker.name)
        bundle.putString(AnalyticsKey.click_index.name, position.toString())
        AnalyticsLogger.logEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
        if (fragment.connectivityChecker.isGuestMode()) {
            fragment.connectivityChecker.loginWithCallbacks(
                "chat-join",
                GroupChatChannelSetup(fragment, channelEntity)
            )
        } else if (!fragment.userAuthViewModel.isChatReady()) {
            fragment.userAuthViewModel.joinGroup(true)
            fragment.pagingController = PagingController(channelEntity.channelId, channelEntity.channelName)
        } else {
            // The position refers to the list of the tapped section, so the section chooses
            // between the trending and the suggested RecyclerView.
            val recyclerviews = if (groupSection == FeedType2.Trending) {
                fragment.binding!!.rvTrendingGroups
            } else {
                fragment.binding!!.rvSuggestedGroups
            }
            val groupsAdapterHolder = recyclerviews.findViewHolderForAdapterPosition(position) as GroupsAdapter.GroupViewHolder
            // This time is captured before the request is enqueued and is handed to
            // JoinChannelCallback.
            val currentTime = System.currentTimeMillis()
            // The card is updated before the add-member call is sent and does not wait for its
            // result.
            groupsAdapterHolder.updateJoinState(true, false)
            val channelClient = ChatClient.instance().channel(channelEntity.channelId)
            // With no current user, nothing is enqueued.
            ChatClient.instance().getCurrentUser()?.let { user ->
                channelClient.addMembers(listOf(user.id)).enqueue(
                    JoinChannelCallback(currentTime, user, channelEntity, groupsAdapterHolder, fragment)
                )
            }
        }
    }
}
