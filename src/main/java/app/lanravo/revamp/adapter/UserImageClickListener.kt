/*
 * Handles a tap on a trail card's author image. It logs the click, using the adapter's filter text
 * as the category, or HomeFragment.lastCategoryId when that text is empty. It then posts the
 * author's user id on RxBus under the KEY_USER_PROFILE tag for that tag's subscribers.
 */
package app.lanravo.revamp.adapter

import android.view.View

import app.lanravo.revamp.fragment.HomeFragment
import app.lanravo.revamp.model.Feed
import app.lanravo.revamp.utils.Utils
import app.lanravo.util.analytics.FirebaseAnalyticsEvent

import com.hwangjr.rxbus.RxBus

import obsfuctaed.UiHelper

/**
 * Click Listeners for trail feed items
 */
class UserImageClickListener(val adapter: StaggeredCustomFeedAdapter, val feed: Feed) : View.OnClickListener {

    override fun onClick(view: View) {
        FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_USER_IMAGE_CLICK")
        Utils.sendFilterAnalytics(if (((adapter.filterText?.isEmpty())!!)) HomeFragment.lastCategoryId else adapter.filterText!!, "trail_card", "profile_image", "click", UiHelper.getTrailId(feed), "", "", "", "")
        // The same tag and payload are posted by the name listener, so both taps reach the same
        // subscribers.
        RxBus.get().post("KEY_USER_PROFILE", feed.staggeredInfo.otherUserInfo.userId)
    }
}
