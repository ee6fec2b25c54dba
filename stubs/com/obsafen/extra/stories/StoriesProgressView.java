// Stand-in for the stories progress bar library kept in the tree under the rewritten package com.obsafen.extra.stories
// (no registry serves it under that name): one bar (PausableProgressBar) that fills over the duration set, can be
// paused and resumed, and tells its listener when it is full. The trail story screen starts the bar's animation itself.
package com.obsafen.extra.stories;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class StoriesProgressView extends LinearLayout {
    /** The current bar; null until a duration is set. */
    public PausableProgressBar b;
    private StoriesListener listener;

    public StoriesProgressView(Context context) {
        super(context);
    }

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Told when the running bar is full. */
    public interface StoriesListener {
        void onComplete();
    }

    public void setProgressListener(StoriesListener listener) {
        this.listener = listener;
    }

    /** Clears the bar: its animation stops and it leaves the view. */
    public void a() {
        if (b != null) {
            b.b.clearAnimation();
            removeView(b);
            b = null;
        }
    }

    /** A new, empty bar that will fill over durationMs once started. */
    public void setProgressDuration(long durationMs) {
        a();
        b = new PausableProgressBar(getContext(), durationMs, this);
        addView(b, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Whether the bar is paused (also true while no bar runs). */
    public boolean isPaused() {
        return b == null || b.c == null || b.c.paused;
    }

    /** Pauses the running bar where it is. */
    public void pause() {
        if (b != null && b.c != null) {
            b.c.pause();
        }
    }

    /** Resumes a paused bar from where it stopped. */
    public void resume() {
        if (b != null && b.c != null) {
            b.c.resume();
        }
    }

    void onBarFinished(PausableProgressBar bar) {
        if (bar == b && listener != null) {
            listener.onComplete();
        }
    }
}
