package app.lanravo.revamp.watch.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import kotlin.math.abs

/** Snap helper that ignores overly long vertical snaps and holds the position while videos are locked. */
class LockedSnapHelper(private val fragment: WatchFragment) : PagerSnapHelper() {
    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View,
    ): IntArray {
        // Index 1 is the vertical offset. The `!!` requires the parent to return a non-null array.
        val distances =
            super.calculateDistanceToFinalSnap(layoutManager, targetView)!!
        // Vertical distances beyond the allowed threshold are not snapped.
        distances[1] =
            if (abs(distances[1]) > ScreenHeightFraction()) 0 else distances[1]
        // While locked, a snap with scrolledFlag unset is zeroed and the list jumps back to
        // currentPosition. The unlock dialog then shows, and later snaps are left alone until the
        // flag is cleared.
        if (fragment.areVideosLocked()) {
            if (!fragment.scrolledFlag) {
                fragment.scrolledFlag = true
                distances[1] = 0
                fragment.binding.rvContainer.scrollToPosition(fragment.currentPosition.get())
                fragment.showUnlockVideoDialog()
            }
        }
        return distances
    }
}
