package app.lanravo.revamp.watch.ui

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/** Smooth scroller that snaps the target view to the start (`-1`). */
class StartSnapScroller(context: Context) : LinearSmoothScroller(context) {
    /**
     * -1 is SNAP_TO_START, so the target's top aligns with the list's top.
     */
    override fun getVerticalSnapPreference(): Int {
        return -1
    }
}
