package app.lanravo.revamp.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * End of the location row's fade-in (EditPostFragment.onScrollEnd): the row stays shown and the
 * listener clears itself, so later animate() calls on the row don't run it again.
 */
public class EditPostViewAdapter$CustomViewHolder$1 extends AnimatorListenerAdapter {
    public final EditPostViewAdapter.CustomViewHolder holder;

    public EditPostViewAdapter$CustomViewHolder$1(EditPostViewAdapter.CustomViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        holder.locationLayout.animate().setListener(null);
    }
}
