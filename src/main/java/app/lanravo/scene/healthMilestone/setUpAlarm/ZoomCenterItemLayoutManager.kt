/*
 * Lays out a vertical list. After every scroll and layout pass, it shrinks each visible child
 * according to its distance from the list's center, down to 80% at 90% of half the height away.
 */
package app.lanravo.scene.healthMilestone.setUpAlarm

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ZoomCenterItemLayoutManager(context: Context) :
    LinearLayoutManager(context, VERTICAL, false) {

    private val minScale = 0.8f
    private val centerZoneFactor = 0.9f

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)

        val centerY = height / 2f
        val zoneHalf = centerY * centerZoneFactor
        val scaleRange = 1f - minScale

        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue

            val childCenterY = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f
            val distanceFromCenter = Math.abs(centerY - childCenterY)

            // Shrink each child linearly with its distance from the vertical center
            val scale = (Math.min(zoneHalf, distanceFromCenter).toFloat() - 0f) * (-scaleRange) / (zoneHalf - 0f) + 1f

            // With a height of 0, zoneHalf is 0 and the division gives NaN, so the scaling is
            // skipped.
            if (!scale.isNaN()) {
                child.apply {
                    scaleX = scale
                    scaleY = scale
                }
            }
        }
        return scrolled
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        // A zero-distance scroll applies the scaling to the first layout, before any user scroll.
        scrollVerticallyBy(0, recycler, state)
    }
}
