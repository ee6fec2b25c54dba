/*
 * Ends an animation on a view holder's tint view by detaching itself, and changes nothing else.
 */
package app.lanravo.revamp.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class TintViewAnimationListener extends AnimatorListenerAdapter {

    private final EditLocationViewAdapter.CustomViewHolder holder;

    public TintViewAnimationListener(EditLocationViewAdapter.CustomViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Clearing the listener keeps later animations on the tint view from calling back here.
        holder.tintView.animate().setListener(null);
    }
}
