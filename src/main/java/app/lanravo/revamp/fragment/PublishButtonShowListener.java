/*
 * Counterpart listener that shows the publish button layout: at animation start the layout becomes
 * VISIBLE and the flag turns true, so the button stays on screen for the whole animation.
 */
package app.lanravo.revamp.fragment;

import android.view.View;
import android.view.animation.Animation;

public class PublishButtonShowListener implements Animation.AnimationListener {

    public final SelectTrailFragment fragment;

    public PublishButtonShowListener(SelectTrailFragment selectTrailFragment) {
        fragment = selectTrailFragment;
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
