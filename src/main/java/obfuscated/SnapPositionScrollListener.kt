/*
 * Tracks which adapter position a SnapHelper currently snaps to in a RecyclerView and reports each
 * change to an optional listener. The behavior value picks when the check runs: 1 on every scroll
 * callback, 2 only when scrolling goes idle, any other value never.
 */
package obfuscated

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

class SnapPositionScrollListener(
    private val snapHelper: SnapHelper,
    private val behavior: Int,
    private val listener: OnSnapPositionChangeListener?
) : RecyclerView.OnScrollListener() {

    /**
     * Last reported position; it starts as NO_POSITION, so a first check that finds no snap view
     * reports nothing.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    fun dispatchSnapPosition(recyclerView: RecyclerView, position: Int) {
        val layoutManager = recyclerView.layoutManager
        val snapView = if (layoutManager != null) snapHelper.findSnapView(layoutManager) else null
        // Falls back to NO_POSITION when the list has no layout manager or no view is snapped.
        val targetPosition = if (layoutManager != null && snapView != null) {
            layoutManager.getPosition(snapView)
        } else {
            RecyclerView.NO_POSITION
        }
        if (snapPosition != targetPosition) {
            listener?.onSnapPositionChange(targetPosition)
            snapPosition = targetPosition
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // behavior 1: notify on every scroll
        if (behavior == 1) {
            dispatchSnapPosition(recyclerView, RecyclerView.NO_POSITION)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // behavior 2: notify only once scrolling has settled
        if (behavior == 2 && newState == RecyclerView.SCROLL_STATE_IDLE) {
            dispatchSnapPosition(recyclerView, RecyclerView.NO_POSITION)
        }
    }

    interface OnSnapPositionChangeListener {
        fun onSnapPositionChange(position: Int)
    }
}
