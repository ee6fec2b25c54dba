package obfuscated

import android.os.Bundle
import javax.inject.Inject

/**
 * The friends screens' analytics, injected as friendsAnalytics (and as the chat tab's
 * appPreferences). It holds no state.
 */
class AnalyticsTracker3 @Inject constructor() {

    /** A chat started with [userId] from the page [pageName] (the Friends page's suggested friends). */
    fun trackChatStarted(userId: String, pageName: String) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.item_name.name, "start_chat")
        bundle.putString(AnalyticsKey.user_id.name, userId)
        bundle.putString(AnalyticsKey.current_page_name.name, pageName)
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }

    /**
     * The answer to a friend's game invite ("accept" or "reject") on the invite popup, with the
     * chat room and the inviting user.
     */
    fun trackGameInviteResponse(response: String, roomId: String, senderId: String) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.item_name.name, response)
        bundle.putString(AnalyticsKey.current_page_name.name, "game_invite_pop")
        bundle.putString(AnalyticsKey.room_id.name, roomId)
        bundle.putString("sender_user_id", senderId)
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }
}
