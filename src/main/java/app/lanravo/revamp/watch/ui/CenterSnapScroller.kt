package app.lanravo.revamp.watch.ui

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/** Smooth scroller that snaps the target view to the start (`-1`). */
class CenterSnapScroller(context: Context) : LinearSmoothScroller(context) {
    /**
     * Returns -1 (snap to start), the same value as StartSnapScroller.
     */
    override fun getVerticalSnapPreference(): Int {
        return -1
    }
}
