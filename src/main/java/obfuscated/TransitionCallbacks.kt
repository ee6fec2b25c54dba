/*
 * Adapts androidx Transition listener callbacks to five optional lambdas. Each callback forwards
 * its transition to exactly one lambda and does nothing when that lambda is null.
 */
package obfuscated

import androidx.transition.Transition

class TransitionCallbacks(
    private val onStart: ((transition: Transition) -> Unit)?,
    private val onEnd: ((transition: Transition) -> Unit)?,
    private val onCancel: ((transition: Transition) -> Unit)?,
    private val onPause: ((transition: Transition) -> Unit)?,
    private val onResume: ((transition: Transition) -> Unit)?,
) : Transition.TransitionListener {
    /**
     * The mapping is a to onResume, b to onCancel, c to onStart, d to onPause and e to onEnd, and
     * it must be kept in step if either side changes.
     */
    override fun a(transition: Transition) {
        onResume?.invoke(transition)
    }

    override fun b(transition: Transition) {
        onCancel?.invoke(transition)
    }

    override fun c(transition: Transition) {
        onStart?.invoke(transition)
    }

    override fun d(transition: Transition) {
        onPause?.invoke(transition)
    }

    override fun e(transition: Transition) {
        onEnd?.invoke(transition)
    }
}
