/*
 * Animator update listener that copies each frame's animated Float into the v field of the given
 * CircularProgressView.
 */
package obfuscated;

import android.animation.ValueAnimator;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

public final class ProgressAnimatorListener2 implements ValueAnimator.AnimatorUpdateListener {
    public final CircularProgressView progressView;

    public ProgressAnimatorListener2(CircularProgressView circularProgressView) {
        this.progressView = circularProgressView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast assumes the animator yields Float values; an animator of another value type
        // throws ClassCastException here.
        this.progressView.v = (Float) valueAnimator.getAnimatedValue();
    }
}
