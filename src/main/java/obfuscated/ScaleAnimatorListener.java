/*
 * Animator update listener that applies each animated float to both the X and Y scale of the view
 * in field c_3 of the given a_2 instance, so the view scales uniformly.
 */
package obfuscated;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

public final class ScaleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final com.google.android.material.textfield.a_2 endIconHolder;

    public ScaleAnimatorListener(com.google.android.material.textfield.a_2 delegate) {
        this.endIconHolder = delegate;
    }

    @Override
    public final void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
        // The animator must produce Float values; any other type fails this cast.
        float scale = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        endIconHolder.c_3.setScaleX(scale);
        endIconHolder.c_3.setScaleY(scale);
    }
}
