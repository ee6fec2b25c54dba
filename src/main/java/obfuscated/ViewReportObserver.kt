package obfuscated

import androidx.lifecycle.Observer
import app.lanravo.revamp.watch.model.TrailModel
import app.lanravo.revamp.watch.ui.WatchFragment

/**
 * Receives the realtime feed answered to a trail-view report and fills the feed's bucket with its
 * trails (up to the bucket's maxItems); the feed interleaves bucket items after the snapped trail.
 */
class ViewReportObserver(private val fragment: WatchFragment) : Observer<RealtimeFeedResponse> {
    override fun onChanged(value: RealtimeFeedResponse) {
        val bucket = fragment.feedEngine.bucket
        // Gson leaves a missing "trails" key null.
        val trails: List<TrailModel>? = value.trails
        for (trail in trails ?: return) {
            if (bucket.items.size >= bucket.maxItems) break
            bucket.items.add(trail)
        }
        bucket.lastIndex = bucket.items.size - 1
    }
}
