/*
 * Animator listener for an EditLocationViewAdapter row: when an animation on its cancel image
 * ends, it hides the image while keeping its layout space, and clears the listener on that view's
 * animator.
 */
package app.lanravo.revamp.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class CancelButtonHideAnimationListener extends AnimatorListenerAdapter {

    private final EditLocationViewAdapter.CustomViewHolder holder;

    public CancelButtonHideAnimationListener(EditLocationViewAdapter.CustomViewHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        holder.cancelImageView.setVisibility(View.INVISIBLE);
        // A ViewPropertyAnimator keeps its listener for later animate() calls on the same view, so
        // clearing it stops this hide from firing after later fades.
        holder.cancelImageView.animate().setListener(null);
    }
}
