package obfuscated

import android.view.View
import android.view.animation.Animation

/**
 * Animation listener that hides the target view when animation ends.
 */
class HideOnAnimationEnd(
    private val hideTarget: View
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        // No-op
    }

    /**
     * GONE also frees the view's layout space. It is applied only at the end, so the view stays
     * visible while animating.
     */
    override fun onAnimationEnd(animation: Animation) {
        hideTarget.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation) {
        // No-op
    }
}
