/*
 * Handles a tap on a trail card's image. For a suggested trail it opens the post-creation screen
 * for that trail and waits for a result. For any other trail it logs the click with the stored
 * landing page as the source, rebuilds the adapter's stories, plays the shared pulse on the photo,
 * and opens the trail when the pulse ends.
 */
package app.lanravo.revamp.adapter

import android.content.Intent
import android.view.View
import android.view.animation.Animation
import app.lanravo.revamp.activity.CreateGenericActivity
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.model.Feed
import app.lanravo.revamp.sharedpreference.AppPreference
import app.lanravo.revamp.utils.Utils
import app.lanravo.util.analytics.FirebaseAnalyticsEvent
import app.selravo.analytics.Analytics
import app.selravo.analytics.Analytics2.EventName
import app.selravo.analytics.AnalyticsParams
import obsfuctaed.UiHelper

class StaggeredCustomFeedAdapter22(private val adapter: StaggeredCustomFeedAdapter, private val feed: Feed, private val holder: StaggeredCustomFeedAdapter.PhotosHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        if (feed.staggeredInfo.trailData.isSuggested) {

            FirebaseAnalyticsEvent.logEvent("Trails", "CREATE_POST")
            val intent = Intent(adapter.activity2, CreateGenericActivity::class.java)
            // Only the trail id is sent here, as a plain extra, and no start-step extra is set.
            intent.putExtra("trailId", feed.staggeredInfo.trailData.trailId)
            adapter.activity2!!.startActivityForResult(intent, 5)

        } else {
            // The landing page comes from preferences with "" as the default, and the same value
            // is the source for both analytics calls below.
            val landingPage = AppPreference.getPreference(adapter.activity2, "KEY_MATRIX_LANDING_PAGE", "").toString()
            FirebaseAnalyticsEvent.logDetailedEvent("Trails", "TRAIL_IMAGE_CLICK", landingPage, "trail_card", "", "click", UiHelper.getFeedCardId(feed), "", "", "", "", "")

            Utils.sendFilterAnalytics(landingPage, "trail_card", "", "click", UiHelper.getFeedCardId(feed), "", "", "", "")

            val analyticsDataMap = HashMap<String, String>()
            analyticsDataMap[AnalyticsParams.event_type.name] = EventName.trail_clicked.eventType
            analyticsDataMap[AnalyticsParams.trail_type.name] = "blog"
            analyticsDataMap[AnalyticsParams.category_id.name] = adapter.categoryId.toString()
            // This position is the one at tap time. The trail opens with the position read again
            // when the pulse ends.
            analyticsDataMap[AnalyticsParams.position.name] = holder.position().toString()
            analyticsDataMap[AnalyticsParams.trail_id.name] = feed.staggeredInfo.trailData.trailId

            Analytics.trackEvent(EventName.trail_clicked.name, analyticsDataMap)
            AppPreference.putPreference(Selravo.instance, "KEY_CONTENT_TRACKING_CLICK_SOURCE_ELEMENT", "title")
            // Stories are rebuilt from the adapter's current items right before the trail opens.
            adapter.stories = StaggeredCustomFeedAdapter.collectStories(adapter.items)
            holder.photoView.startAnimation(adapter.pulseAnimation)
            // This replaces any earlier listener on the adapter's shared animation, so the card
            // whose listener was set last opens when the pulse ends.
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
