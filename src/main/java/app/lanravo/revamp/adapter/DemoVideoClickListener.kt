/*
 * Handles a tap on a video trail card in one of two ways, chosen by the trail's isSuggested flag.
 * A suggested trail opens the create screen for its trail id with request code 5, so the outcome
 * comes back through the host activity's onActivityResult. Any other trail is logged, the click
 * source element is stored, and the adapter's story list is rebuilt. The adapter's shared pulse
 * animation then plays on the card. Only when that animation ends is the trail_clicked event sent
 * and the trail opened.
 */
package app.lanravo.revamp.adapter

import android.content.Intent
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
import app.selravo.analytics.Analytics2
import app.selravo.analytics.AnalyticsParams

import obsfuctaed.UiHelper

/**
 * Click Listeners for trail feed items
 */
class DemoVideoClickListener(val adapter: StaggeredCustomFeedAdapter, val feed: Feed, val holder: StaggeredCustomFeedAdapter.DemoVideoHolder) : View.OnClickListener {

    override fun onClick(view: View) {
        // check trail suggest or not
        if (feed.staggeredInfo.trailData.isSuggested) {
            FirebaseAnalyticsEvent.logEvent("Trails", "CREATE_POST")
            Utils.sendFilterAnalytics("profile", "", "add_trail", "click", feed.staggeredInfo.trailData.userId, "", "", "", "")
            val intent = Intent(adapter.activity2, CreateGenericActivity::class.java)
            intent.putExtra("trailId", feed.staggeredInfo.trailData.trailId)
            adapter.activity2.startActivityForResult(intent, 5)
        } else {
            // The category is the adapter's filterText, or HomeFragment.lastCategoryId when that
            // text is empty. For example, an empty filter with lastCategoryId "12" sends "12". The
            // same choice is repeated in the next call.
            FirebaseAnalyticsEvent.logDetailedEvent("Trails", "TRAIL_IMAGE_CLICK", if (((adapter.filterText?.isEmpty())!!)) HomeFragment.lastCategoryId else adapter.filterText!!, "trail_card", "", "click", UiHelper.getTrailId(feed), "", "", "", "", "")
            Utils.sendFilterAnalytics(if (((adapter.filterText?.isEmpty())!!)) HomeFragment.lastCategoryId else adapter.filterText!!, "trail_card", "", "click", UiHelper.getTrailId(feed), "", "", "", "")
            AppPreference.putPreference(Selravo.appContext, "KEY_CONTENT_TRACKING_CLICK_SOURCE_ELEMENT", "title")
            // The list is rebuilt from adapter.items on every click, before the animation starts.
            // That way adapter.stories matches the current items when openTrailFromFeed runs at
            // the animation's end.
            adapter.stories = StaggeredCustomFeedAdapter.collectStories(adapter.items)
            holder.cardContainer.startAnimation(adapter.pulseAnimation)
            // There is one pulseAnimation for the whole adapter, so setting this listener replaces
            // any listener an earlier click set. The end callback acts only on this click's feed
            // and holder.
            adapter.pulseAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    // holder.adapterPosition is read when the animation ends, not at click time.
                    // Both the tracked position and the position passed to openTrailFromFeed
                    // reflect the list as it is then.
                    var trackingParamsMap = hashMapOf(
                            AnalyticsParams.event_type.name to Analytics2.EventName.trail_clicked.eventType, AnalyticsParams.trail_type.name to "vlog", AnalyticsParams.trail_id.name to feed.staggeredInfo.trailData.trailId
                            , AnalyticsParams.category_id.name to adapter.categoryId.toString()
                            , AnalyticsParams.position.name to holder.adapterPosition.toString())
                    Analytics.trackEvent(Analytics2.EventName.trail_clicked.name, trackingParamsMap)
                    StaggeredCustomFeedAdapter.openTrailFromFeed(adapter, feed, holder.adapterPosition, holder.feedCardView)
                }

            })
        }
    }
}
