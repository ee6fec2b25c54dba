/*
 * Detects upward vertical gestures. A scroll that is mostly vertical and upward reports its
 * vertical distance as progress. A fast, mostly vertical upward fling triggers the swipe-up
 * callback. The event is consumed only in those cases.
 */
package obfuscated

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

internal class FlingSwipeListener(
    private val onScrollProgress: (Float) -> Unit,
    private val onSwipeUp: () -> Unit
) : GestureDetector.SimpleOnGestureListener() {

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent?,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        val deltaX = deltaOf(e1?.x, e2?.x)
        val deltaY = deltaOf(e1?.y, e2?.y)

        // Example: deltaX 20, deltaY -300 and velocityY -1500 pass both checks. The sign of the
        // velocity is ignored, and only deltaY decides the direction.
        val isSwiping = abs(deltaY) > abs(deltaX) && abs(velocityY) > 1000f
        val isSwipeUp = deltaY < 0f

        return if (isSwiping && isSwipeUp) {
            onSwipeUp()
            true
        } else false
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent?,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        val deltaX = deltaOf(e1?.x, e2?.x)
        val deltaY = deltaOf(e1?.y, e2?.y)

        val isSwipingUp = abs(deltaY) > abs(deltaX) && deltaY < 0f
        return if (isSwipingUp) {
            onScrollProgress(abs(deltaY))
            true
        } else false
    }

    /**
     * A missing event counts as coordinate 0, so a null start makes the delta equal to the end
     * coordinate.
     */
    fun deltaOf(from: Float?, to: Float?): Float = (to ?: 0f) - (from ?: 0f)
}
