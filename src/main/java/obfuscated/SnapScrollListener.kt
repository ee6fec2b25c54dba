/*
 * Scroll listener that reports the adapter position the SnapHelper has snapped to. Behavior 1
 * checks on every scroll step and behavior 2 once scrolling goes idle. Both go through
 * dispatchSnapPosition, which reports only changes and remembers the last one in snapPosition. The
 * optional positionCallback is also given the position whenever a drag starts.
 */
package obfuscated

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import kotlin.Unit

class SnapScrollListener(
    private val snapHelper: SnapHelper,
    private val behavior: Int,
    private val onSnapPositionChangeListener: OnSnapPositionChangeListener,
    private val positionCallback: Function1<Int, Unit>?,
) : RecyclerView.OnScrollListener() {
    /**
     * -1 means nothing has been reported yet, so a first lookup that finds no snap view reports
     * nothing.
     */
    private var snapPosition = -1

    fun dispatchSnapPosition(
        rv: RecyclerView,
        preKnownPos: Int,
    ) {
        val computed =
            if (preKnownPos != -1) {
                preKnownPos
            } else {
                val lm = rv.layoutManager
                val view = lm?.let { snapHelper.findSnapView(it) }
                if (lm != null && view != null) lm.getPosition(view) else -1
            }

        // Returning before snapPosition is updated means a change skipped while locked is still
        // reported after unlocking.
        if (onSnapPositionChangeListener.areVideosLocked()) return
        if (snapPosition != computed) {
            onSnapPositionChangeListener.onSnapPositionChange(computed)
            positionCallback?.invoke(computed)
            snapPosition = computed
        }
    }

    override fun onScrollStateChanged(
        rv: RecyclerView,
        newState: Int,
    ) {
        // Behavior 2 reports the snap position once scrolling has come to rest
        if (behavior == 2 &&
            newState == RecyclerView.SCROLL_STATE_IDLE
        ) {
            dispatchSnapPosition(rv, preKnownPos = -1)
        }

        // The drag report skips both the lock check and the change check, so the callback can
        // receive -1 or a repeated position.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING && positionCallback != null) {
            val layoutManager = rv.layoutManager
            val snapView = layoutManager?.let { snapHelper.findSnapView(it) }
            val pos = if (layoutManager != null && snapView != null) layoutManager.getPosition(snapView) else -1
            positionCallback.invoke(pos)
        }
    }

    override fun onScrolled(
        rv: RecyclerView,
        dx: Int,
        dy: Int,
    ) {
        // Behavior 1 reports the snap position on every scroll step
        if (behavior == 1) {
            dispatchSnapPosition(rv, preKnownPos = -1)
        }
    }

    interface OnSnapPositionChangeListener {
        fun onSnapPositionChange(position: Int)

        fun areVideosLocked(): Boolean
    }
}
