/*
 * Animates a view's padding: on each animation frame it scales the second array's four values by
 * the animator's current value and adds them to the starting padding, in left, top, right, bottom
 * order.
 */
package obfuscated;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.annotation.NonNull;

public final class PaddingAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int[] startPadding;
    public final int[] endPadding;
    public final View view;

    @Override
    public final void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
        // The animator must produce Float values or this cast fails; a value of 1 gives the start
        // plus the whole second array.
        float fraction = (Float) valueAnimator.getAnimatedValue();
        float left = fraction * this.endPadding[0];
        float top = fraction * this.endPadding[1];
        float right = fraction * this.endPadding[2];
        float bottom = fraction * this.endPadding[3];
        // Each scaled amount is cut toward zero before adding: start 10, second value 7 and
        // fraction 0.5 give 10 + 3 = 13.
        this.view.setPadding(this.startPadding[0] + (int) left, this.startPadding[1] + (int) top, this.startPadding[2] + (int) right, this.startPadding[3] + (int) bottom);
    }

    public PaddingAnimatorUpdateListener(int[] startPadding, int[] endPadding, View view) {
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.view = view;
    }
}
