/*
 * Draws three pulsing ring outlines. For each ring, createAnimators starts a scale animator from 0
 * to 1 and an alpha animator from 0 to 255, both linear, one second long and repeating forever,
 * and returns all six. Their listeners write into the inherited scales and alphas arrays and call
 * refreshFrame, and drawCircles reads those arrays on each frame.
 */
package obfuscated;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

public final class PulseDrawable extends BaseIndicator {
    @Override
    public final List<Animator> createAnimators() {
        List<Animator> animators = new ArrayList<>();

        // Start delays of 0, 200 and 400 ms stagger the rings so they pulse one after another.
        long[] delays = new long[] {0, 200, 400};

        // Scale and alpha animations for the ripple loops.
        for (int i = 0; i < 3; i++) {

            // The lambdas need a final copy of the loop index to capture.
            final int index = i;
            ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0f, 1f);
            scaleAnimator.setInterpolator(new LinearInterpolator());
            scaleAnimator.setDuration(1000);
            scaleAnimator.setRepeatCount(ValueAnimator.INFINITE);
            scaleAnimator.addUpdateListener(animator -> {
                scales[index] = (float) animator.getAnimatedValue();
                refreshFrame();
            });
            scaleAnimator.setStartDelay(delays[index]);
            scaleAnimator.start();

            ValueAnimator alphaAnimator = ValueAnimator.ofInt(0, 255);
            alphaAnimator.setInterpolator(new LinearInterpolator());
            alphaAnimator.setDuration(1000);
            alphaAnimator.setRepeatCount(ValueAnimator.INFINITE);
            alphaAnimator.addUpdateListener(animator -> {
                alphas[index] = (int) animator.getAnimatedValue();
                refreshFrame();
            });
            alphaAnimator.setStartDelay(delays[index]);
            alphaAnimator.start();

            animators.add(scaleAnimator);
            animators.add(alphaAnimator);
        }

        return animators;
    }

    @Override
    public final void drawCircles(Canvas canvas, Paint paint) {
        // Draw ripple circles.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10);
        for (int i = 0; i < 3; i++) {
            paint.setAlpha(alphas[i]);
            // save and restore keep each ring's scale from compounding onto the next. With width
            // 100, a ring has radius 46 around (50, 50) and is drawn at radius 23 when its scale
            // is 0.5.
            canvas.save();
            canvas.scale(scales[i], scales[i], getWidth() / 2, getHeight() / 2);
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2 - 4f, paint);
            canvas.restore();
        }
    }
}
