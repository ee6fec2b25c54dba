/*
 * Copies each animated value to the progress bar, so the bar tracks the animator.
 */
package obfuscated

import android.animation.ValueAnimator

class ProgressAnimatorListener3(@JvmField val binding: HealthTasksBinding) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // This cast fails unless the animator produces Int values.
        val progressValue = valueAnimator.animatedValue as Int
        binding.progressBar.progress = progressValue
    }
}
