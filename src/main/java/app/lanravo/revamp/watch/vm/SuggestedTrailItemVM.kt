/*
 * Backs one suggested-trail item: a click logs an event pairing the current trail's id with this
 * item's id, scrolls the container list to this item's position, then opens that trail after 200
 * ms.
 */
package app.lanravo.revamp.watch.vm

import android.os.Handler
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.lanravo.R
import app.lanravo.revamp.watch.model.TrailModel
import app.lanravo.revamp.watch.ui.WatchActivity
import app.lanravo.revamp.watch.util.NestedRecyclerView

class SuggestedTrailItemVM : ViewModel() {

    val trail = ObservableField<TrailModel>()
    /**
     * Stays -1 until the binder sets it; onTrailClick uses it for both the scroll and the open.
     */
    var position: Int = -1

    fun onTrailClick(view: View) {
        (view.context as WatchActivity).trackEvent(
            "trail_end",
            "",
            "suggested_trail",
            "click",
            (view.context as WatchActivity).watchFragment.getTrails()[(view.context as WatchActivity).watchFragment
                .getCurrentTrailIndex().get()].trailDetails?.id,
            trail.get()?.trailDetails?.id
        )

        val rv = (view.context as WatchActivity).watchFragment.requireView()
            .findViewById<NestedRecyclerView>(R.id.rvContainer)
        rv.layoutManager?.scrollToPosition(position)
        // Posted 200 ms later, so openTrail runs after the scroll request above.
        Handler().postDelayed({
            (view.context as WatchActivity).watchFragment.openTrail(position)
        }, 200)
    }
}
