/*
 * Animation listener that hides the fragment's publish button layout. publishButtonShown becomes
 * false as soon as the animation starts, and the layout is set to GONE only when it ends, so the
 * layout stays visible while it animates out.
 */
package app.lanravo.revamp.fragment;

import android.view.View;
import android.view.animation.Animation;

public class ChangeTrailFragment$2 implements Animation.AnimationListener {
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

    public ChangeTrailFragment$2(ChangeTrailFragment fragment) {
        this.fragment = fragment;
    }

}
