/*
 * Handles a tap on a trail card's photo. For a suggested trail it opens the post-creation screen
 * for that trail, set to start at media selection, and waits for a result. For any other trail it
 * logs the click to three analytics paths and stores the click source element. It then rebuilds
 * the adapter's story list and plays the shared pulse animation on the photo, and it opens the
 * trail only when the animation ends.
 */
package app.lanravo.revamp.adapter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import app.lanravo.revamp.activity.CreateGenericActivity
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.fragment.HomeFragment
import app.lanravo.revamp.model.Feed
import app.lanravo.revamp.sharedpreference.AppPreference
import app.lanravo.revamp.utils.Utils
import app.lanravo.util.analytics.FirebaseAnalyticsEvent
import app.selravo.analytics.Analytics
import app.selravo.analytics.Analytics2.EventName
import app.selravo.analytics.AnalyticsParams
import obsfuctaed.UiHelper

class StaggeredCustomFeedAdapter19(private val adapter: StaggeredCustomFeedAdapter, private val feed: Feed, private val holder: StaggeredCustomFeedAdapter.PhotosHolder) : View.OnClickListener {

    override fun onClick(v: View) {
        if (feed.staggeredInfo.trailData.isSuggested) {

            FirebaseAnalyticsEvent.logEvent("Trails", "CREATE_POST")
            val intent = Intent(adapter.activity2, CreateGenericActivity::class.java)
            val bundle = Bundle()
            bundle.putString("trailId", feed.staggeredInfo.trailData.trailId)
            // The trail id goes in a bundle that is merged into the intent's extras, next to the
            // "Fragment" extra that names the start step.
            intent.putExtra("Fragment", "SelectMediaFragment")
            intent.putExtras(bundle)
            adapter.activity2!!.startActivityForResult(intent, 5)

        } else {
            // A non-empty filter text is reported as the source, and an empty one falls back to
            // the home fragment's last category id. The next call uses the same choice.
            FirebaseAnalyticsEvent.logDetailedEvent("Trails", "TRAIL_IMAGE_CLICK", if (adapter.filterText.isEmpty()) HomeFragment.lastCategoryId else adapter.filterText, "trail_card", "", "click", UiHelper.getFeedCardId(feed), "", "", "", "", "")

            Utils.sendFilterAnalytics(if (adapter.filterText.isEmpty()) HomeFragment.lastCategoryId else adapter.filterText, "trail_card", "", "click", UiHelper.getFeedCardId(feed), "", "", "", "")

            val analyticsDataMap = HashMap<String, String>()
            analyticsDataMap[AnalyticsParams.event_type.name] = EventName.trail_clicked.eventType
            analyticsDataMap[AnalyticsParams.trail_type.name] = "blog"
            analyticsDataMap[AnalyticsParams.category_id.name] = adapter.categoryId.toString()
            // The holder's position at tap time goes into the tracked event. The trail is opened
            // later with a position read again when the animation ends.
            analyticsDataMap[AnalyticsParams.position.name] = holder.position().toString()
            analyticsDataMap[AnalyticsParams.trail_id.name] = feed.staggeredInfo.trailData.trailId

            Analytics.trackEvent(EventName.trail_clicked.name, analyticsDataMap)
            AppPreference.putPreference(Selravo.instance, "KEY_CONTENT_TRACKING_CLICK_SOURCE_ELEMENT", "title")
            // Stories are rebuilt from the adapter's current items just before the trail opens.
            adapter.stories = StaggeredCustomFeedAdapter.collectStories(adapter.items)
            holder.photoView.startAnimation(adapter.pulseAnimation)
            // The listener is set on the adapter's single shared animation and replaces any
            // earlier one, so the card whose listener was set last is the one opened when the
            // animation ends.
            adapter.pulseAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {

                }

                override fun onAnimationEnd(animation: Animation) {
                    StaggeredCustomFeedAdapter.openTrailFromFeed(adapter, feed, holder.position(), null)
                }

                override fun onAnimationRepeat(animation: Animation) {

                }
            })
        }
    }
}
