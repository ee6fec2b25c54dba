/*
 * Handles the end of an animation by marking the fragment's data as loaded, hiding the completion
 * animation and showing the count text. It then launches a coroutine in the fragment view model's
 * scope with the fragment's flags. The cancel, repeat and start callbacks do nothing.
 */
package obfuscated

import android.animation.Animator
import android.view.View
import app.lanravo.scene.healthMilestone.milestone.HealthMilestoneAndStreakFragment
import app.lanravo.scene.healthMilestone.milestone.HealthTasksViewModel

class HealthMilestoneAnimatorListener(
    val fragment: HealthMilestoneAndStreakFragment,
    val binding: HealthTasksBinding
) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator?) {
        // The flag is set before it is read below, so the isDataLoaded passed to the coroutine is
        // always true.
        fragment.isDataLoaded = true
        binding.completionAnimation.visibility = View.GONE
        binding.countText.visibility = View.VISIBLE
        val viewModel: HealthTasksViewModel = fragment.viewModel
        val hasRequestedData = fragment.hasRequestedData
        val isDataLoaded = fragment.isDataLoaded
        // The mask 3 leaves the context and start mode at their defaults.
        CoroutineLaunchers.launch(
            ViewModelScopes.getViewModelScope(viewModel),
            null,
            null,
            LoadMilestoneStateCoroutine(hasRequestedData, isDataLoaded, viewModel, null),
            3
        )
    }

    /**
     * Nothing happens here; Animator calls onAnimationEnd after a cancel as well, and that is
     * where the end work runs.
     */
    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationRepeat(animation: Animator?) {
    }

    override fun onAnimationStart(animation: Animator?) {
    }
}
