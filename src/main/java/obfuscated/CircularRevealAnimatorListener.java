/*
 * Ties a circular-reveal widget's drawing cache to the length of an animation: the cache is built
 * when the animation starts and destroyed when it ends.
 */
package obfuscated;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import com.google.android.material.circularreveal.CircularRevealWidget;

public final class CircularRevealAnimatorListener extends AnimatorListenerAdapter {
    public final CircularRevealWidget revealView;

    public CircularRevealAnimatorListener(CircularRevealWidget revealView) {
        this.revealView = revealView;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Builds the cache before the first frame, so the reveal draws from it for the whole
        // animation.
        this.revealView.buildCircularRevealCache();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.revealView.destroyCircularRevealCache();
    }
}
