/*
 * Copies each frame's animated value into the progress view's v field; the animator must produce
 * Float values, or the cast throws ClassCastException.
 */
package obfuscated;

import android.animation.ValueAnimator;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

public final class ProgressViewAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircularProgressView progressView;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        progressView.v = ((Float) animation.getAnimatedValue()).floatValue();
    }

    public ProgressViewAnimatorListener(CircularProgressView progressView) {
        this.progressView = progressView;
    }
}
