package app.lanravo.revamp.fragment;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hide animation of the select-trail screen's button layout (as ChangeTrailFragment$4 for the
 * change-trail screen): it counts as hidden from the start and is gone once the animation ends.
 */
public class SelectTrailFragment$2 implements Animation.AnimationListener {
    public final SelectTrailFragment fragment;

    public SelectTrailFragment$2(SelectTrailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        fragment.buttonVisible = false;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.mButtonLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
