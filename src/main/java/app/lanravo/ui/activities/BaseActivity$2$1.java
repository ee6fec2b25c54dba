/*
 * Second stage of an icon swap. When the post icon's slide-down animation ends, it hides that
 * icon, starts the profile icon's slide animation and refreshes the tryout indicator.
 */
package app.lanravo.ui.activities;

import android.view.View;
import android.view.animation.Animation;

public class BaseActivity$2$1 implements Animation.AnimationListener {
    public final BaseActivity$2 parent;

    public BaseActivity$2$1(BaseActivity$2 parent) {
        this.parent = parent;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        parent.activity.postIcon.setVisibility(View.GONE);
        parent.activity.profileIcon.startAnimation(parent.slideAnimation);
        // Drops the finished animation from the now hidden post icon.
        parent.activity.postIcon.clearAnimation();
        parent.activity.updateTryoutIndicator();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
