/*
 * Handles a tap on a video trail card's name. It follows the same two paths as the card-image
 * listener: a suggested trail opens the create screen for that trail with request code 5, and any
 * other trail is logged, pulsed and then opened once the adapter's pulse animation ends. Its
 * analytics category comes from the stored KEY_MATRIX_LANDING_PAGE preference rather than the
 * adapter's filter text. Its end-of-animation step opens the trail without calling
 * Analytics.trackEvent.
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
import app.selravo.analytics.Analytics2
import app.selravo.analytics.AnalyticsParams

import obsfuctaed.UiHelper

/**
 * Click Listeners for trail feed items
 */
class DemoVideoNameClickListener(val adapter: StaggeredCustomFeedAdapter, val feed: Feed, val holder: StaggeredCustomFeedAdapter.DemoVideoHolder) : View.OnClickListener {

    override fun onClick(view: View) {
        // Check trail suggest or not
        if (feed.staggeredInfo.trailData.isSuggested) {
            FirebaseAnalyticsEvent.logEvent("Trails", "CREATE_POST")
            Utils.sendFilterAnalytics("profile", "", "add_trail", "click", feed.staggeredInfo.trailData.userId, "", "", "", "")
            val intent = Intent(adapter.activity2, CreateGenericActivity::class.java)
            intent.putExtra("trailId", feed.staggeredInfo.trailData.trailId)
            adapter.activity2.startActivityForResult(intent, 5)
        } else {
            FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_NAME_CLICK")
            // The category is read from the preferences of the host activity, unlike the other
            // trail listeners, which use filterText or HomeFragment.lastCategoryId.
            Utils.sendFilterAnalytics(java.lang.String.valueOf(AppPreference.getPreference(adapter.activity2, "KEY_MATRIX_LANDING_PAGE", "")), "trail_card", "", "click", UiHelper.getTrailId(feed), "", "", "", "")
            AppPreference.putPreference(Selravo.appContext, "KEY_CONTENT_TRACKING_CLICK_SOURCE_ELEMENT", "title")
            // The list is rebuilt on every click, so adapter.stories reflects adapter.items when
            // openTrailFromFeed runs after the animation.
            adapter.stories = StaggeredCustomFeedAdapter.collectStories(adapter.items)
            holder.cardContainer.startAnimation(adapter.pulseAnimation)
            // Setting this listener on the adapter's single pulseAnimation replaces the one set by
            // any earlier click on any card.
            adapter.pulseAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    // The trail_clicked parameters are built here, but no event is sent
                    mapOf(
                            AnalyticsParams.event_type.name to Analytics2.EventName.trail_clicked.eventType,
                            AnalyticsParams.trail_type.name to "vlog",
                            AnalyticsParams.trail_id.name to UiHelper.getTrailId(feed),
                            AnalyticsParams.category_id.name to adapter.categoryId.toString(),
                            AnalyticsParams.position.name to holder.adapterPosition.toString()
                    ).toMap()
                    // The holder's position is read here, at the animation's end, so it reflects
                    // any change to the list during the pulse.
                    StaggeredCustomFeedAdapter.openTrailFromFeed(adapter, feed, holder.adapterPosition, holder.feedCardView)
                }

            })
        }
    }
}
