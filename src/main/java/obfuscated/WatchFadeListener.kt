/*
 * Finishes the watch intro fade. When the animation ends, it hides the overlay, enables content
 * tracking, marks animationDone and then calls onFinished. Start, cancel and repeat have no
 * handling of their own.
 */
package obfuscated

import android.animation.Animator
import android.view.View
import app.lanravo.revamp.watch.ui.WatchFragment

class WatchFadeListener(
    val binding: TrailWatchBindingBase,
    val fragment: WatchFragment,
    val onFinished: () -> Unit
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator?) = Unit
    override fun onAnimationEnd(animation: Animator?) {
        binding.overlay.visibility = View.GONE
        fragment.contentTrackingViewModel.isContentTrackingEnabled = true
        // Set after tracking is enabled, so observers of animationDone see tracking already on.
        fragment.contentTrackingViewModel.animationDone.set(true)
        onFinished()
    }

    override fun onAnimationCancel(animation: Animator?) = Unit
    override fun onAnimationRepeat(animation: Animator?) = Unit
}
