/*
 * Handles touches outside a balloon popup. On ACTION_OUTSIDE it calls h on the balloon when the
 * flag u.C is set, then consumes the event.
 */
package obfuscated

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

import com.skydoves.balloon.Balloon

class BalloonTouchListener(balloon : Balloon) : View.OnTouchListener {
    val balloon : Balloon
    val dismissListener : OutsideTouchListener? = null

    init {
        this.balloon = balloon
    }
    
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view : View, motionEvent : MotionEvent) : Boolean {
        if (motionEvent.action == MotionEvent.ACTION_OUTSIDE) {
            if (balloon.u.C)
                balloon.h()
            dismissListener?.onOutsideTouch()
            return true
        }
        // Any other action returns false, so the view keeps its normal touch handling.
        return false
    }
}
