/*
 * Runs when a review info request completes, and acts only if the request succeeded: it starts the
 * review flow on the fragment's host activity, then logs a popup view event marked as
 * auto-triggered. The event always carries the popup source, and it carries trail fields only when
 * the item at the fragment's current position is a TrailModel.
 */
package obfuscated

import android.os.Bundle

import app.lanravo.revamp.watch.model.TrailModel
import app.lanravo.revamp.watch.ui.WatchFragment

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task

class ReviewTaskListener(private val reviewManager: ReviewManager, private val fragment: WatchFragment) :
    OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        // Nothing is launched or logged unless the request succeeded.
        if (task.isSuccessful) {
            reviewManager.launchReviewFlow(
                fragment.hostActivity,
                task.result
            )
            val bundle = Bundle()
            bundle.putString(AnalyticsKey.popup_src.name, "trail_view_trigger")
            // currentPosition must be a valid index into currentList or the lookup throws. If
            // trailDetails is null, the id and title are stored as null.
            if (fragment.adapter.currentList[fragment.currentPosition.get()] is TrailModel) {
                val key: AnalyticsKey = AnalyticsKey.trail_id
                bundle.putString(
                    key.name, (fragment.adapter.currentList[fragment.currentPosition.get()] as TrailModel)
                        .trailDetails?.id
                )
                val key2: AnalyticsKey = AnalyticsKey.trail_name
                bundle.putString(
                    key2.name, (fragment.adapter.currentList[fragment.currentPosition.get()] as TrailModel)
                        .trailDetails?.title
                )
            }
            // The event is logged straight after the flow is launched, without waiting for its
            // outcome.
            AnalyticsLogger3.launchEvent(AnalyticsEvent.POPUP_VIEW, bundle, ClickTrigger.auto)
        }
    }
}
