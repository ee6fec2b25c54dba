/*
 * Animation listener that shows the fragment's publish button layout. At animation start it makes
 * the layout VISIBLE and sets publishButtonShown to true, so the view is already showing while it
 * animates in; end and repeat do nothing.
 */
package app.lanravo.revamp.fragment;

import android.view.View;
import android.view.animation.Animation;

public class ChangeTrailFragment$3 implements Animation.AnimationListener {
    public final ChangeTrailFragment fragment;

    @Override
    public void onAnimationStart(Animation animation) {
        this.fragment.publishButtonLayout.setVisibility(View.VISIBLE);
        this.fragment.publishButtonShown = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

   public ChangeTrailFragment$3(ChangeTrailFragment fragment) {
        this.fragment = fragment;
    }

}
