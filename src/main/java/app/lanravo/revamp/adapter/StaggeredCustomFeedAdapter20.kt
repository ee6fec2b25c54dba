/*
 * Handles a tap on a trail card's author image. It logs a "profile_image" click, using the filter
 * text or, when that is empty, the last home category id as the source, and then posts the
 * author's user id on the "KEY_USER_PROFILE" bus tag.
 */
package app.lanravo.revamp.adapter

import android.view.View
import app.lanravo.revamp.fragment.HomeFragment
import app.lanravo.revamp.model.Feed
import app.lanravo.revamp.utils.Utils
import com.hwangjr.rxbus.RxBus
import obsfuctaed.UiHelper

class StaggeredCustomFeedAdapter20(private val adapter: StaggeredCustomFeedAdapter, private val feed: Feed) : View.OnClickListener {
    override fun onClick(v: View) {
        Utils.sendFilterAnalytics(if (adapter.filterText.isEmpty()) HomeFragment.lastCategoryId else adapter.filterText, "trail_card", "profile_image", "click", UiHelper.getFeedCardId(feed), "", "", "", "")
        RxBus.get().post("KEY_USER_PROFILE", feed.staggeredInfo.otherUserInfo.userId)

    }
}
