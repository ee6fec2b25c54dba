package app.lanravo.revamp.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * End of the thumb tint's fade-in (SelectEditLocationFragment.animateHolderIn): the tint stays shown
 * and the listener clears itself, as in the holder's revealCancelButton.
 */
public class EditLocationViewAdapter$CustomViewHolder$3 extends AnimatorListenerAdapter {
    public final EditLocationViewAdapter.CustomViewHolder holder;

    public EditLocationViewAdapter$CustomViewHolder$3(EditLocationViewAdapter.CustomViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        holder.thumbTintView.animate().setListener(null);
    }
}
