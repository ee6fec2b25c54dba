/*
 * Animator listener that calls the bar's e method once the animation ends, whether it finished or
 * was cancelled.
 */
package obfuscated;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAnimationListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;
    public final int offset;

    public SnackbarAnimationListener(BaseTransientBottomBar bar, int offset) {
        this.bar = bar;
        this.offset = offset;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.bar.e();
    }
}
