package obfuscated

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * A touch listener that tells vertical swipes apart (written from ChatMediaActivity, whose swipe hint closes on
 * either): a fling that moves more up or down than sideways, by at least 100 px at 100 px/s, runs [onSwipeUp] or
 * [onSwipeDown].
 */
class SwipeTouchListener(
    context: Context,
    private val onSwipeUp: () -> Unit,
    private val onSwipeDown: () -> Unit
) : View.OnTouchListener {

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val start = e1 ?: return false
            val dy = e2.y - start.y
            val dx = e2.x - start.x
            if (abs(dy) <= abs(dx) || abs(dy) < 100f || abs(velocityY) < 100f) return false
            if (dy < 0) onSwipeUp() else onSwipeDown()
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean = detector.onTouchEvent(event)
}
