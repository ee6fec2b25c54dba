/*
 * Draws a loading indicator made of two pairs of quarter arcs: an outer pair that turns one way
 * and a smaller inner pair that turns the other way, both pulsing in size. createAnimators starts
 * two endless one-second animators that write scale and rotation and request a redraw. draw reads
 * those two fields on each frame.
 */
package obfuscated;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class LoadingSpinnerDrawable extends BaseIndicator {
    public float scale = 1.0f;
    public float rotation;

    @Override // obfuscated.BaseIndicator
    public final List<Animator> createAnimators() {
        ArrayList<Animator> arrayList = new ArrayList<>();
        // Scale goes from 1 to 0.6 and back every second, and a repeat count of -1 repeats it
        // forever. Each update stores the value and posts a redraw.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(1.0f, 0.6f, 1.0f);
        ofFloat.setDuration(1000L);
        ofFloat.setRepeatCount(-1);
        ofFloat.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override // android.animation.ValueAnimator.AnimatorUpdateListener
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                LoadingSpinnerDrawable.this.scale = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                LoadingSpinnerDrawable.this.postInvalidate();
            }
        });
        // Each animator is started here before it is returned, so both run as soon as
        // createAnimators is called.
        ofFloat.start();
        ValueAnimator ofFloat2 = ValueAnimator.ofFloat(0.0f, 180.0f, 360.0f);
        ofFloat2.setDuration(1000L);
        ofFloat2.setRepeatCount(-1);
        ofFloat2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override // android.animation.ValueAnimator.AnimatorUpdateListener
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                LoadingSpinnerDrawable.this.rotation = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                LoadingSpinnerDrawable.this.postInvalidate();
            }
        });
        ofFloat2.start();
        arrayList.add(ofFloat);
        arrayList.add(ofFloat2);
        return arrayList;
    }

    @Override // obfuscated.BaseIndicator
    public final void draw(Canvas canvas, Paint paint) {
        paint.setStrokeWidth(5.0f);
        paint.setStyle(Paint.Style.STROKE);
        float halfWidth = getWidth() / 2;
        float halfHeight = getHeight() / 2;
        canvas.save();
        canvas.translate(halfWidth, halfHeight);
        canvas.scale(this.scale, this.scale);
        canvas.rotate(this.rotation);
        // Two 90-degree arcs starting at 135 and -45 cover the left and right sides, leaving gaps
        // at the top and bottom. The rectangle is inset 12 from each half-size; for example, a
        // half-width of 50 gives -38 to 38.
        for (float f : new float[]{135.0f, -45.0f}) {
            canvas.drawArc(new RectF(-halfWidth + 12.0f, -halfHeight + 12.0f, halfWidth - 12.0f, halfHeight - 12.0f), f, 90.0f, false, paint);
        }
        // Restoring drops the outer rotation, so the inner pair can rotate by -rotation and turn
        // opposite to the outer pair.
        canvas.restore();
        canvas.translate(halfWidth, halfHeight);
        canvas.scale(this.scale, this.scale);
        canvas.rotate(-this.rotation);
        // The inner arcs at 225 and 45 cover the top and bottom. Their rectangle is the half-size
        // divided by 1.8, then inset 12; for example, 50 / 1.8 - 12 is about 15.8.
        for (float f2 : new float[]{225.0f, 45.0f}) {
            canvas.drawArc(new RectF((-halfWidth / 1.8f) + 12.0f, (-halfHeight / 1.8f) + 12.0f, (halfWidth / 1.8f) - 12.0f, (halfHeight / 1.8f) - 12.0f), f2, 90.0f, false, paint);
        }
    }
}
