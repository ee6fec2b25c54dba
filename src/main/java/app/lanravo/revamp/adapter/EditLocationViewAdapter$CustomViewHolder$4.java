package app.lanravo.revamp.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * End of the cancel button's fade-out (SelectEditLocationFragment.animateHolderIn): the button is
 * hidden and the listener clears itself, as in the holder's revealCancelButton.
 */
public class EditLocationViewAdapter$CustomViewHolder$4 extends AnimatorListenerAdapter {
    public final EditLocationViewAdapter.CustomViewHolder holder;

    public EditLocationViewAdapter$CustomViewHolder$4(EditLocationViewAdapter.CustomViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        holder.cancelImageView.setVisibility(View.INVISIBLE);
        holder.cancelImageView.animate().setListener(null);
    }
}
