package obfuscated

import android.animation.Animator
import android.view.View
import app.lanravo.revamp.watch.ui.WatchFragment
import kotlin.Unit

/**
 * Ends the streak-complete celebration on the trail page: when the animation ends it is hidden
 * again, and the milestone popup it was started for opens if the watch screen is still there.
 */
class StreakAnimatorListener(
    private val binding: TrailWatchBindingBase,
    private val fragment: WatchFragment,
    private val onFinished: () -> Unit
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        binding.ivCounterCompleteAnimation.removeAnimatorListener(this)
        binding.ivCounterCompleteAnimation.visibility = View.GONE
        if (fragment.isAdded) onFinished()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
