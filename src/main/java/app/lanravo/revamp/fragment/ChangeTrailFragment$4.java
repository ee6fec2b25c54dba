/*
 * Animation listener that hides the publish button layout with the same steps as
 * ChangeTrailFragment$2. The shown flag is cleared when the animation starts, the layout goes GONE
 * when it ends, and repeats are left untouched.
 */
package app.lanravo.revamp.fragment;

import android.view.View;
import android.view.animation.Animation;

public class ChangeTrailFragment$4 implements Animation.AnimationListener {
    public final ChangeTrailFragment fragment;


    @Override
    public void onAnimationEnd(Animation animation) {
        this.fragment.publishButtonLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        this.fragment.publishButtonShown = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

   public ChangeTrailFragment$4(ChangeTrailFragment fragment) {
        this.fragment = fragment;
    }

}
