package app.lanravo.revamp.fragment;

import android.view.View;
import android.view.animation.Animation;

/**
 * Show animation of the select-trail screen's button layout (as ChangeTrailFragment$3 for the
 * change-trail screen): the layout becomes visible and counts as shown from the animation's start.
 */
public class SelectTrailFragment$1 implements Animation.AnimationListener {
    public final SelectTrailFragment fragment;

    public SelectTrailFragment$1(SelectTrailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        fragment.mButtonLayout.setVisibility(View.VISIBLE);
        fragment.buttonVisible = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
