/*
 * Forwards each frame of a float ValueAnimator to the bottom sheet behavior's shape drawable,
 * passing the animated value to its q method.
 */
package obfuscated;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class BottomSheetShapeAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public BottomSheetShapeAnimator(BottomSheetBehavior bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }

    @Override
    public final void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
        // The animator must produce Float values; any other type throws ClassCastException here.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        MaterialShapeDrawable materialShapeDrawable = this.behavior.i_2;
        // When the behavior has no drawable, the frame is skipped without error.
        if (materialShapeDrawable != null) {
            materialShapeDrawable.q(floatValue);
        }
    }
}
