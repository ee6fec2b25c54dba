package obfuscated

import android.os.Bundle
import javax.inject.Inject

/**
 * The friends screens' analytics (stood nowhere; Hilt injects it into the invite sheet and its contacts page): an
 * invite tap is an item click on the page named first, with the way of inviting second (e.g. "WA", "SMS").
 * Written from its callers, as GroupEventTracker logs the group screens' invite taps.
 */
class FriendsAnalytics @Inject constructor() {
    fun trackInvite(pageName: String, inviteType: String) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.item_name.name, "invite_friend")
        bundle.putString(AnalyticsKey.item_type.name, inviteType)
        bundle.putString(AnalyticsKey.current_page_name.name, pageName)
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }

    /** An event of the suggested-friends screen (e.g. "add_friend" when the count of checked friends changes). */
    fun trackEvent(itemName: String) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.item_name.name, itemName)
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.auto)
    }

    /** The game button of the one-to-one chat with the channel [roomId], once the games list is there to show. */
    fun trackGameButtonClick(roomId: String) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.item_name.name, "game_btn")
        bundle.putString(AnalyticsKey.current_page_name.name, "friend_chat_room")
        bundle.putString(AnalyticsKey.room_id.name, roomId)
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.auto)
    }

    /**
     * A tap on the social-invite onboarding screen (page "unsynced_friends_chat"), by its action code: 4 is the
     * invite share (its one caller). Judgement: the code names the item as the invite sheet's taps are named.
     */
    fun logAction(action: Int) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.item_name.name, "invite_friend")
        bundle.putString(AnalyticsKey.item_type.name, when (action) {
            4 -> "share"
            else -> throw IllegalArgumentException("No social invite action $action")
        })
        bundle.putString(AnalyticsKey.current_page_name.name, "unsynced_friends_chat")
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }

    /** A button tap on the friends onboarding screens (e.g. "skip_btn"). */
    fun trackButtonClick(itemName: String) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.item_name.name, itemName)
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }
}
