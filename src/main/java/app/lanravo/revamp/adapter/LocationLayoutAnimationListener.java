/*
 * Animator listener that, when an animation on an EditPostViewAdapter row's location layout ends,
 * only clears that view's animator listener, so later animations there no longer call it.
 */
package app.lanravo.revamp.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class LocationLayoutAnimationListener extends AnimatorListenerAdapter {

    private final EditPostViewAdapter.CustomViewHolder holder;

    public LocationLayoutAnimationListener(EditPostViewAdapter.CustomViewHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        holder.locationLayout.animate().setListener(null);
    }
}
