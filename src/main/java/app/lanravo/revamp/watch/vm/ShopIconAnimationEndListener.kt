/*
 * When an animator ends, removes itself first so the rerun cannot trigger it again, then restarts
 * that animator once with zero duration and a ReverseInterpolator.
 */
package app.lanravo.revamp.watch.vm

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import app.lanravo.util.interpolator.ReverseInterpolator

class ShopIconAnimationEndListener : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        animation.removeListener(this)
        animation.apply {
            duration = 0
            interpolator = ReverseInterpolator()
            start()
        }
    }
}
