/*
 * Animated loading spinner. createAnimators starts three endless one-second animators; each writes
 * one field and requests a redraw. draw reads those fields to paint a pulsing filled circle and
 * two rotating, pulsing arcs. The fields start at 0, so until the first animation frame everything
 * is drawn at zero scale.
 */
package obfuscated;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * A loading spinner drawable which animates using ValueAnimators.
 */
public final class LoadingSpinnerDrawable2 extends SpinnerDrawableBase {

    public float circleScale;
    public float innerScale;
    public float rotation;

    @Override
    public final List<Animator> createAnimators() {
        List<Animator> animators = new ArrayList<>();

        // Circle scale animator
        ValueAnimator circleScaleAnimator = ValueAnimator.ofFloat(1f, 0.3f, 1f);
        circleScaleAnimator.setDuration(1000);
        circleScaleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        circleScaleAnimator.addUpdateListener(animation -> {
            circleScale = (float) animation.getAnimatedValue();
            invalidateSpinner();
        });
        // Each animator is started here, before being returned, so the caller receives animators
        // that are already running.
        circleScaleAnimator.start();

        // Inner scale animator
        ValueAnimator innerScaleAnimator = ValueAnimator.ofFloat(1f, 0.8f, 1f);
        innerScaleAnimator.setDuration(1000);
        innerScaleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        innerScaleAnimator.addUpdateListener(animation -> {
            innerScale = (float) animation.getAnimatedValue();
            invalidateSpinner();
        });
        innerScaleAnimator.start();

        // Rotation animator
        ValueAnimator rotationAnimator = ValueAnimator.ofFloat(0f, 260f, 360f);
        rotationAnimator.setDuration(1000);
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotationAnimator.addUpdateListener(animation -> {
            rotation = (float) animation.getAnimatedValue();
            invalidateSpinner();
        });
        rotationAnimator.start();

        animators.add(circleScaleAnimator);
        animators.add(innerScaleAnimator);
        animators.add(rotationAnimator);

        return animators;
    }

    @Override
    public final void draw(Canvas canvas, Paint paint) {
        // Center of the spinner
        float x0 = getSpinnerWidth() / 2;
        float y0 = getSpinnerHeight() / 2;

        // Transform canvas for the first circle
        canvas.save();
        canvas.translate(x0, y0);
        canvas.scale(circleScale, circleScale);

        paint.setStyle(Paint.Style.FILL);
        // The radius is the center x divided by 2.5, then scaled by circleScale. For a 100-wide
        // spinner, 50 / 2.5 = 20, shrinking to 6 at the 0.3 low point.
        canvas.drawCircle(0, 0, x0 / 2.5f, paint);

        canvas.restore();

        // Inner scaling effect
        canvas.translate(x0, y0);
        canvas.scale(innerScale, innerScale);
        canvas.rotate(rotation);

        paint.setStrokeWidth(3f);
        paint.setStyle(Paint.Style.STROKE);

        // Draw arcs
        float[] startAngles = {225f, 45f};
        float sweepAngle = 90f;
        float padding = 12f;

        for (float startAngle : startAngles) {
            // The two 90-degree arcs start at 225 and 45 degrees, so they sit opposite each other.
            // The oval is inset 12 from each edge, for example -38 to 38 for a 100-wide spinner.
            canvas.drawArc(
                    new RectF(-x0 + padding, -y0 + padding, x0 - padding, y0 - padding),
                    startAngle,
                    sweepAngle,
                    false,
                    paint
            );
        }
    }
}
