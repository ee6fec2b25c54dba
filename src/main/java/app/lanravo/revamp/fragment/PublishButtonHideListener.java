/*
 * Animation listener that hides the fragment's publish button layout: the visible flag is cleared
 * as soon as the animation starts, but the layout is set to GONE only when it ends.
 */
package app.lanravo.revamp.fragment;

import android.view.View;
import android.view.animation.Animation;

public class PublishButtonHideListener implements Animation.AnimationListener {

    public final SelectTrailFragment fragment;

    public PublishButtonHideListener(SelectTrailFragment selectTrailFragment) {
        fragment = selectTrailFragment;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.mButtonLayout.setVisibility(View.GONE);
    }
    @Override
    public void onAnimationRepeat(Animation animation) {
    }
    @Override
    public void onAnimationStart(Animation animation) {
        fragment.buttonVisible = false;
    }
}
