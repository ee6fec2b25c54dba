/*
 * Runnable that starts the post icon's slide-down animation and attaches a listener that hands off
 * to the profile icon's slide animation once it ends.
 */
package app.lanravo.ui.activities;

import android.view.animation.Animation;

public class BaseActivity$2 implements Runnable {
    public final BaseActivity activity;
    public final Animation slideDownAnimation;
    /**
     * Kept in a field so the end listener can reach it through this runnable.
     */
    public final Animation slideAnimation;

    public BaseActivity$2(BaseActivity activity, Animation slideDownAnimation, Animation slideAnimation) {
        this.activity = activity;
        this.slideDownAnimation = slideDownAnimation;
        this.slideAnimation = slideAnimation;
    }

    @Override
    public void run() {
        activity.postIcon.startAnimation(slideDownAnimation);
        slideDownAnimation.setAnimationListener(new BaseActivity$2$1(this));
    }
}
