/*
 * Animator listener that, when an EditLocationViewAdapter row's thumb tint animation ends, only
 * clears that view's animator listener and leaves the tint's visibility as it is.
 */
package app.lanravo.revamp.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class ThumbTintAnimationListener extends AnimatorListenerAdapter {

    private final EditLocationViewAdapter.CustomViewHolder holder;

    public ThumbTintAnimationListener(EditLocationViewAdapter.CustomViewHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        holder.thumbTintView.animate().setListener(null);
    }
}
