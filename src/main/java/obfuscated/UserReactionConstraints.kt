/*
 * Removes the start and end constraints of userReactionView from the given ConstraintSet. It is a
 * function object, so it can be passed wherever a ConstraintSet updater is expected.
 */
package obfuscated

import androidx.constraintlayout.widget.ConstraintSet

import io.getstream.chat.android.ui.R

public object UserReactionConstraints : Function1<ConstraintSet, Unit> {
    override fun invoke(updateConstraints: ConstraintSet) {
        updateConstraints.apply {
            with(R.id.userReactionView) {
                clear(this, ConstraintSet.START)
                clear(this, ConstraintSet.END)
            }
        }
    }
}
