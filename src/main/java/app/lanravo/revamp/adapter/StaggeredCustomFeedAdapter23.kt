/*
 * Handles the share action on a trail card. It logs the click twice, with the filter text or the
 * last home category id as the source and the adapter's category id added. When the trail carries
 * share info it shares right away, and otherwise it asks the app manager to request the trail by
 * id.
 */
package app.lanravo.revamp.adapter

import android.view.View
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.fragment.HomeFragment
import app.lanravo.revamp.model.Feed
import app.lanravo.revamp.utils.AppManager
import app.lanravo.revamp.utils.ShareUtil
import app.lanravo.revamp.utils.Utils
import app.lanravo.util.analytics.FirebaseAnalyticsEvent
import obsfuctaed.UiHelper

class StaggeredCustomFeedAdapter23(private val adapter: StaggeredCustomFeedAdapter, private val feed: Feed) : View.OnClickListener {

    override fun onClick(v: View) {
        FirebaseAnalyticsEvent.logDetailedEvent("CATEGORY_FEED", "TRAIL_CARD_CLICK", if (adapter.filterText.isEmpty()) HomeFragment.lastCategoryId else adapter.filterText, "trail_card", "share", "click", UiHelper.getFeedCardId(feed), adapter.categoryId.toString(), "", "", "", "")
        Utils.sendFilterAnalytics(if (adapter.filterText.isEmpty()) HomeFragment.lastCategoryId else adapter.filterText, "trail_card", "share", "click", UiHelper.getFeedCardId(feed), adapter.categoryId.toString(), "", "", "")

        if (feed.staggeredInfo.trailData.shareInfo != null) {
            // The share uses the application instance as context and passes the trail name, both
            // URLs, and the author's id and handle.
            ShareUtil.sharePost(Selravo.instance, feed.staggeredInfo.trailData.name, feed.staggeredInfo.trailData.shareInfo.appUrl, feed.staggeredInfo.trailData.shareInfo.webUrl, feed.staggeredInfo.otherUserInfo.userId, feed.staggeredInfo.otherUserInfo.userHandle, false, "")
        } else {
            // Without share info, the trail's details are requested first
            val appManager = AppManager(adapter.activity2)
            appManager.startApiRequest(feed.staggeredInfo.trailData.trailId, true)
        }
    }
}
