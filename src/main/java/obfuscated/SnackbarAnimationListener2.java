/*
 * Animator listener for a snackbar: when the animation starts it fades in the content's message
 * view, plus the action view when that one is visible; when the animation ends it calls the bar's
 * f method.
 */
package obfuscated;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarAnimationListener2 extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    @Override
    public final void onAnimationStart(Animator animator) {
        // The bar's d_3 field must hold a SnackbarContentLayout, or this cast fails.
        SnackbarContentLayout contentLayout = (SnackbarContentLayout) this.bar.d_3;
        // Fade in the message, and the action view when it is visible
        contentLayout.a.setAlpha(0.0F);
        ViewPropertyAnimator fadeIn = contentLayout.a.animate().alpha(1.0F);
        fadeIn = fadeIn.setDuration(180L);
        // Both fades last 180 ms after a 70 ms delay, so each is fully opaque 250 ms after the
        // animation starts.
        long startDelay = 70L;
        fadeIn.setStartDelay(startDelay).start();
        // Visibility 0 is View.VISIBLE; an invisible or gone action view is not animated.
        if (contentLayout.o.getVisibility() == 0) {
            contentLayout.o.setAlpha(0.0F);
            contentLayout.o.animate().alpha(1.0F).setDuration(180L).setStartDelay(startDelay).start();
        }

    }

    public SnackbarAnimationListener2(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.bar.f();
    }
}
