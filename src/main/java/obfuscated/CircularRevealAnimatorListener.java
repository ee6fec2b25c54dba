package obfuscated;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Forwards animation start to a() and animation end to b() of the held view. Cancel and repeat are
 * not overridden.
 */
public final class CircularRevealAnimatorListener extends AnimatorListenerAdapter {
    public final com.google.android.material.circularreveal.b revealView;

    public CircularRevealAnimatorListener(com.google.android.material.circularreveal.b revealView) {
        this.revealView = revealView;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.revealView.a();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.revealView.b();
    }
}
