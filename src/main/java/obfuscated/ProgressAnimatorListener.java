/*
 * Animator listener that copies each animated float into the progress view's u field and requests
 * a redraw, so the view repaints on every animation frame.
 */
package obfuscated;

import android.animation.ValueAnimator;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircularProgressView progressView;

    public ProgressAnimatorListener(CircularProgressView circularProgressView) {
        this.progressView = circularProgressView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values; any other type throws ClassCastException here.
        this.progressView.u = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        // Without invalidate, the new value would not show until something else redraws the view.
        this.progressView.invalidate();
    }
}
