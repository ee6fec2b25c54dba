/*
 * Draws three dots in a row that each pulse in size, staggered so they seem to bounce one after
 * another. createAnimators starts one endlessly repeating animator per dot; each writes its
 * current value into dotScales and calls postInvalidate. draw reads dotScales on every pass to
 * scale each circle, so that array is the only state the animators and drawing share.
 */
package obfuscated;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

public final class BouncingDotsDrawable extends LoadingIndicator {

    /**
     * One scale factor per dot, indexed like the animators; every dot is drawn at full size 1
     * until its first animation update.
     */
    public float[] dotScales = new float[] {1f, 1f, 1f};


    @Override
    public final List<Animator> createAnimators() {
        ArrayList<Animator> animators = new ArrayList<>();
        // Start delays in milliseconds, so dot 0 starts after 120, dot 1 after 240 and dot 2 after
        // 360, which offsets the pulses.
        int[] delays = new int[] {120, 240, 360};

        for (int i = 0; i < 3; i++) {
            final int index = i;
            // Each cycle shrinks the dot from 1 to 0.3 of its size and back to 1 over 750 ms.
            ValueAnimator animator = ValueAnimator.ofFloat(1f, 0.3f, 1f);
            animator.setDuration(750);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setStartDelay(delays[i]);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    dotScales[index] = (Float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            // Animators are started before being returned, so the caller gets them already
            // running.
            animator.start();
            animators.add(animator);
        }

        return animators;
    }

    @Override
    public final void draw(Canvas canvas, Paint paint) {
        float size = Math.min(getWidth(), getHeight());
        // The width fits three dots of diameter 2·dotSize plus two 18-pixel gaps, using seven
        // radii as an approximation; a 100x100 view gives (100 - 36) / 7 ≈ 9.14.
        float dotSize = (size - 36f) / 7f;
        float halfWidth = getWidth() / 2;
        float dotSpan = 2f * dotSize;
        float startX = halfWidth - (dotSpan + 18f);
        float centerY = getHeight() / 2;

        for (int i = 0; i < 3; i++) {
            // Saving and restoring around each dot keeps one dot's translate and scale from adding
            // to the next one's.
            canvas.save();
            float position = i;
            // Centres are spaced dotSpan + 18 apart, and dot 1 lands exactly on halfWidth; for the
            // 100x100 example the centres are about 13.7, 50 and 86.3.
            canvas.translate(position * 18f + (dotSpan * position + startX), centerY);
            // Scaling after the translate shrinks each dot around its own centre instead of around
            // the canvas origin.
            canvas.scale(dotScales[i], dotScales[i]);
            canvas.drawCircle(0, 0, dotSize, paint);
            canvas.restore();
        }
    }
}
