package obfuscated

import android.view.GestureDetector
import android.view.MotionEvent

/** The gesture listener of the TV card's player area (TrailViewHolder3), given the card's holder. */
class TrailGestureListener(val holder: TrailViewHolder3) : GestureDetector.SimpleOnGestureListener() {

    /** The feed card's double-tap seek (seekOnDoubleTap) on the TV card's views and counts; the reveal hides them. */
    override fun onDoubleTap(e: MotionEvent): Boolean {
        val b = holder.binding
        val state = b.watchState ?: return true
        if (seekOnDoubleTap(e, holder.adapter.playerHelper.player, state.handler, listOf(b.guidelineVerticalMid,
                b.seekBackwardOverlay, b.seekBackwardText, b.seekBackwardAnimation, b.seekForwardOverlay, b.seekForwardText,
                b.seekForwardAnimation)) { left -> if (left) { state.leftCount -= 10; state.leftCount } else { state.rightCount += 10; state.rightCount } }) {
            TrailViewHolder3.scheduleTrailReveal(holder)
        }
        return true
    }
}
