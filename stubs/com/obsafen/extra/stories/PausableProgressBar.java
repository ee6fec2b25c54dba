// Stand-in for the stories progress bar library's single bar (rewritten package com.obsafen.extra.stories; see
// StoriesProgressView): a track with a front view b that its scale animation c grows from empty to full over a ms.
package com.obsafen.extra.stories;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

public class PausableProgressBar extends FrameLayout {
    /** How long the bar takes to fill, in ms. */
    public long a;
    /** The front (filled) part of the bar. */
    public View b;
    /** The running fill animation; null until the screen starts one. */
    public PausableScaleAnimation c;
    final StoriesProgressView owner;

    public PausableProgressBar(Context context, long durationMs, StoriesProgressView owner) {
        super(context);
        this.a = durationMs;
        this.owner = owner;
        setBackgroundColor(Color.argb(0x55, 0xff, 0xff, 0xff));
        b = new View(context);
        b.setBackgroundColor(Color.WHITE);
        addView(b, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * A scale animation that can be paused (the fill stays where it is) and moved b ms forward (d) or back (e)
     * once, at its next frame.
     */
    public class PausableScaleAnimation extends ScaleAnimation {
        /** How far a move forward or back goes, in ms. */
        public long b;
        /** Move b ms forward at the next frame. */
        public boolean d;
        /** Move b ms back at the next frame. */
        public boolean e;
        boolean paused;
        private long pausedAt = -1;

        public PausableScaleAnimation(float fromX, float toX, float fromY, float toY, int pivotXType, float pivotXValue,
                                      int pivotYType, float pivotYValue) {
            super(fromX, toX, fromY, toY, pivotXType, pivotXValue, pivotYType, pivotYValue);
        }

        void pause() {
            paused = true;
        }

        void resume() {
            paused = false;
            pausedAt = -1;
        }

        @Override
        public boolean getTransformation(long currentTime, Transformation outTransformation, float scale) {
            if (getStartTime() >= 0) {
                if (d) {
                    setStartTime(getStartTime() - b);
                    d = false;
                }
                if (e) {
                    setStartTime(Math.min(currentTime, getStartTime() + b));
                    e = false;
                }
                if (paused) {
                    if (pausedAt < 0) {
                        pausedAt = currentTime - getStartTime();
                    }
                    // Moving the start keeps the elapsed time, so the fill stays where it paused.
                    setStartTime(currentTime - pausedAt);
                }
            }
            return super.getTransformation(currentTime, outTransformation, scale);
        }
    }
}
