/*
 * Zooms a view about its centre in steps of 0.1 scale, each start continuing from where earlier
 * runs reached. The inner animation records its progress into the outer currentValue, start adds
 * that into accumulatedOffset before building the next step, and stop resets both. Setting paused
 * freezes the running step by holding its elapsed time constant.
 */
package app.lanravo.revamp.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;

public class StoryZoomAnimation {
    public final View view;
    public PausableZoomAnimation zoomAnimation;

    /**
     * Last interpolated progress of the running step, from 0 to 1, written on every frame by
     * applyTransformation.
     */
    public float currentValue = 0;
    public float accumulatedOffset = 0;

    /**
     * Length of each step in milliseconds; it is read only in start, so it must be set before
     * start is called.
     */
    public long duration;

    public class PausableZoomAnimation extends ScaleAnimation {

        public long pauseOffset = 0;
        public boolean paused = false;

        public PausableZoomAnimation(float fromXScale, float toXScale, float fromYScale, float toYScale) {
            super(fromXScale, toXScale, fromYScale, toYScale, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, RELATIVE_TO_SELF, 0.5f);
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            currentValue = interpolatedTime;
        }

        @Override
        public boolean getTransformation(long currentTime, Transformation outTransformation, float scale) {
            // On the first paused frame the elapsed time is captured once. Each later paused frame
            // moves the start time forward so that the same elapsed time, and therefore the same
            // scale, is drawn again.
            if (paused && pauseOffset == 0) {
                pauseOffset = currentTime - getStartTime();
            }
            if (paused) {
                setStartTime(currentTime - pauseOffset);
            }
            return super.getTransformation(currentTime, outTransformation, scale);
        }
    }

    public StoryZoomAnimation(View view) {
        this.view = view;
    }

    public void stop() {
        if (zoomAnimation != null) {
            zoomAnimation.setAnimationListener(null);
            // The listener is removed before cancel so cancelling reports nothing to it, and both
            // offsets are reset so the next start begins again at scale 1.0.
            currentValue = 0;
            accumulatedOffset = 0;
            zoomAnimation.cancel();
            zoomAnimation = null;
        }
    }


    public void start() {
        // Example: a first start runs 1.0 to 1.1; after that step finishes (currentValue 1), the
        // next start runs 1.1 to 1.2; restarted without stop at progress 0.5, it runs 1.05 to
        // 1.15.
        accumulatedOffset += currentValue;

        float fromScale = (10 + accumulatedOffset) / 10;
        float toScale = (11 + accumulatedOffset) / 10;

        zoomAnimation = new PausableZoomAnimation(fromScale, toScale, fromScale, toScale);
        zoomAnimation.setDuration(duration);
        zoomAnimation.setInterpolator(new LinearInterpolator());
        zoomAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Keeps the last scale applied after the step ends instead of snapping back to the view's
        // own size.
        zoomAnimation.setFillAfter(true);
        view.startAnimation(zoomAnimation);
    }
}
