/*
 * Animator update listener that copies each animated value into the bang view's progress and
 * invalidates the view so it redraws with that value.
 */
package obfuscated;

import android.animation.ValueAnimator;

import app.lanravo.util.smallbang.CustomSmallBang;

import java.util.Objects;

public final class SmallBangAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final CustomSmallBang smallBang;

    public SmallBangAnimatorListener(CustomSmallBang customSmallBang) {
        this.smallBang = customSmallBang;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        CustomSmallBang customSmallBang = this.smallBang;
        int i = CustomSmallBang.DURATION;
        Objects.requireNonNull(customSmallBang);
        // The animator must produce Float values; any other type throws ClassCastException here.
        customSmallBang.progress = (Float) valueAnimator.getAnimatedValue();
        customSmallBang.invalidate();
    }
}
