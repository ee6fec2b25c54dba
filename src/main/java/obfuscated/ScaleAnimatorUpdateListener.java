/*
 * Scales a view evenly from 0.1 to 1.0 as an animator runs: each update maps the fraction f to 0.1
 * + f × 0.9, so f = 0.5 gives 0.55.
 */
package obfuscated;

import android.animation.ValueAnimator;
import android.view.View;

public final class ScaleAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public ScaleAnimatorUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        View view = this.view;
        float animatedFraction = 0.1f + (valueAnimator.getAnimatedFraction() * (1.0f - 0.1f));
        view.setScaleX(animatedFraction);
        view.setScaleY(animatedFraction);
    }
}
