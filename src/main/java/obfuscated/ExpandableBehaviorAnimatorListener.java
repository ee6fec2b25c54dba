/*
 * When the behavior's animation ends, sets the behavior's b_3 field to null.
 */
package obfuscated;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.ExpandableTransformationBehavior;

public final class ExpandableBehaviorAnimatorListener extends AnimatorListenerAdapter {
    public final ExpandableTransformationBehavior behavior;

    @Override
    public final void onAnimationEnd(Animator animator) {
        ExpandableTransformationBehavior expandableTransformationBehavior = this.behavior;
        // Android also calls onAnimationEnd after a cancel, so the field is cleared whether the
        // animation finishes or is cancelled.
        expandableTransformationBehavior.b_3 = null;
    }

    public ExpandableBehaviorAnimatorListener(ExpandableTransformationBehavior behavior) {
        this.behavior = behavior;
    }
}
