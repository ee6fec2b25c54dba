/*
 * Makes a view holder's cancel button invisible once the animation it is attached to ends.
 */
package app.lanravo.revamp.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class CancelButtonHideListener extends AnimatorListenerAdapter {

    private final EditLocationViewAdapter.CustomViewHolder holder;

    public CancelButtonHideListener(EditLocationViewAdapter.CustomViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        holder.cancelButton.setVisibility(View.INVISIBLE);
        // The button's animator keeps its listener for later animations, so clearing it stops them
        // from hiding the button again.
        holder.cancelButton.animate().setListener(null);
    }
}
