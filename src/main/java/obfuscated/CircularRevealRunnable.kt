/*
 * Reveals a view in a circle growing from its centre, with the given duration, only while it is
 * attached to a window.
 */
package obfuscated

import android.view.View
import android.view.ViewAnimationUtils

class CircularRevealRunnable(
    private val view: View,
    private val animationDurationMillis: Long
): Runnable {
    override fun run() {
        if (view.isAttachedToWindow) {
            view.visibility = View.VISIBLE
            val cx = view.width / 2
            val cy = view.height / 2
            // From the centre, max(width, height) always reaches the corners: 200 by 100 needs
            // about 112, and this gives 200.
            val finalRadius = maxOf(view.width, view.height).toFloat()
            ViewAnimationUtils.createCircularReveal(
                view, cx, cy, 0f, finalRadius
            ).apply {
                duration = animationDurationMillis
                start()
            }
        }
    }
}
