package obfuscated

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import app.selravo.onboarding.quickFollow.TopCreatorsListFragment

/**
 * Drags on the quick-follow page (TopCreatorsListFragment's root): dragging up collapses the
 * header, dragging down expands it again. The fragment keeps the last touch height (previousY,
 * Int.MIN_VALUE between drags) and the header state the last drag left (retainedState: 1
 * collapsed, 0 expanded). The touch is not consumed.
 */
class ScrollTouchListener(private val fragment: TopCreatorsListFragment) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val y = event.rawY.toInt()
                if (fragment.previousY != Int.MIN_VALUE && y != fragment.previousY) {
                    val state = if (y < fragment.previousY) 1 else 0
                    if (state != fragment.retainedState) {
                        fragment.retainedState = state
                        fragment.binding?.appBar?.setExpanded(state == 0, true)
                    }
                }
                fragment.previousY = y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> fragment.previousY = Int.MIN_VALUE
        }
        return false
    }
}
