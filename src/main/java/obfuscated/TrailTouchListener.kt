package obfuscated

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * Touches on the TV card's player area (TrailViewHolder3) go to the card's gesture detector; every
 * touch is consumed, so the rest of the gesture keeps coming to the player area.
 */
class TrailTouchListener(val detector: GestureDetector, val holder: TrailViewHolder3) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        return true
    }
}
