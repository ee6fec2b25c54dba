/*
 * Hides a feed video holder's info icon once an animation on it finishes.
 */
package app.lanravo.revamp.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class HideInfoAnimatorListener extends AnimatorListenerAdapter {
    public final CustomFeedAdapter.DemoVideoHolder holder;

    public HideInfoAnimatorListener(CustomFeedAdapter.DemoVideoHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        holder.ivInfo.setVisibility(View.INVISIBLE);
        // Removing itself from the icon's animator stops later animations on ivInfo from hiding
        // the icon again when they end.
        holder.ivInfo.animate().setListener(null);
    }
}
