package obfuscated

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import app.lanravo.scene.games.details.GameDetailsActivity

/**
 * Starts the details screen's screenshot pan once the widened screenshot frame is laid out: the frame slides
 * left by [endValue] pixels and back, over and over, until the user scrolls the screenshots (the screen pauses
 * it while hidden and cancels it when it closes).
 */
class ScreenshotScaleRunnable(private val activity: GameDetailsActivity, private val endValue: Float) : Runnable {
    override fun run() {
        if (activity.isFinishing) return
        val animator = ObjectAnimator.ofFloat(activity.binding.screenshotsContainer, "translationX", 0f, -endValue)
        animator.duration = 4000L
        animator.repeatMode = ValueAnimator.REVERSE
        animator.repeatCount = ValueAnimator.INFINITE
        activity.animator = animator
        animator.start()
    }
}
