/*
 * Draws progress as a stroked square path around a child Lottie view that fills the frame.
 * setProgress clamps the value into 0..maxProgress and redraws. startAnimation runs setProgress
 * from the current value to a target. onDraw rebuilds the outline for the current size on each
 * draw and strokes the part of its length given by progress/maxProgress.
 */
package app.lanravo.ui.widgets.squareProgress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * A square frame whose outline fills clockwise from the top centre as progress goes from 0 to
 * maxProgress, around a Lottie animation (the health-milestone screen plays the breathing
 * animation in it).
 */
public class SquareProgressBar extends FrameLayout {
    public final LottieAnimationView lottieAnimation;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path outline = new Path();
    private final Path filled = new Path();
    private int progress;
    private int maxProgress = 100;
    private ValueAnimator animator;

    public SquareProgressBar(Context context) {
        this(context, null);
    }

    public SquareProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A FrameLayout skips onDraw by default, so without this the outline would never be drawn.
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFF4CAF50);
        lottieAnimation = new LottieAnimationView(context);
        addView(lottieAnimation, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Out-of-range values are pinned: with a max of 100, 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(progress, maxProgress));
        invalidate();
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        // The floor of 1 keeps the division in onDraw from dividing by zero. Re-setting progress
        // clamps it to the new maximum: 80 with the max set to 50 becomes 50.
        this.maxProgress = Math.max(1, maxProgress);
        setProgress(progress);
    }

    public void setRoundedCorners(boolean roundedCorners) {
        paint.setStrokeJoin(roundedCorners ? Paint.Join.ROUND : Paint.Join.MITER);
        paint.setStrokeCap(roundedCorners ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        invalidate();
    }

    /** Animates the progress from its current value to [target] over [durationMillis]. */
    public void startAnimation(int target, long durationMillis) {
        // Cancelling the old animator stops two of them from writing progress; the new one starts
        // from wherever the old one left it.
        if (animator != null) {
            animator.cancel();
        }
        // Each frame goes through setProgress, so with a max of 100 a target of 120 holds at 100
        // once passed.
        animator = ValueAnimator.ofInt(progress, target);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> setProgress((Integer) a.getAnimatedValue()));
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the whole stroke inside the view instead of half of
        // it being clipped.
        float inset = paint.getStrokeWidth() / 2;
        RectF box = new RectF(inset, inset, getWidth() - inset, getHeight() - inset);
        outline.reset();
        outline.moveTo(box.centerX(), box.top);
        outline.lineTo(box.right, box.top);
        outline.lineTo(box.right, box.bottom);
        outline.lineTo(box.left, box.bottom);
        outline.lineTo(box.left, box.top);
        // The path runs clockwise from the top centre, and close adds the last half of the top
        // edge back to the start.
        outline.close();
        PathMeasure measure = new PathMeasure(outline, false);
        filled.reset();
        // For a box with 100 px sides the length is 400; progress 25 of 100 gives 100 px, which
        // runs from the top centre to the top-right corner (50) and then 50 down the right side.
        measure.getSegment(0, measure.getLength() * progress / maxProgress, filled, true);
        canvas.drawPath(filled, paint);
    }
}
