/*
 * Coordinator behavior for a FloatingActionButton: the seven-argument a(...) passes scroll deltas
 * to animateFabOnScroll, which calls child.b() for a positive dyConsumed and child.f() for a
 * negative one. d(...) schedules child.f() one second later, and the five-argument a(...) accepts
 * only the vertical axis. The handler links these paths: it is created on the first d(...) call,
 * and each axis check clears its pending delayed calls.
 */
package app.lanravo.util;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ScrollingFABBehavior extends CoordinatorLayout.Behavior {

    public Handler handler;

    public ScrollingFABBehavior(Context context, AttributeSet attrs) {
    }

    /**
     * Called when the user scrolls affecting the current child.
     */
    @Override
    public void a(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        animateFabOnScroll(coordinatorLayout, (FloatingActionButton) child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }

    @Override
    public void d(CoordinatorLayout coordinatorLayout, View child, View target) {
        onStopScrollFab(coordinatorLayout, (FloatingActionButton) child, target);
    }

    @Override
    public boolean a(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes) {
        return acceptsScrollType(axes);
    }

    public void onStopScrollFab(CoordinatorLayout coordinatorLayout, final FloatingActionButton child, View target) {
        super.d(coordinatorLayout, child, target);
        // Created lazily, so the Handler binds to the Looper of the thread that makes the first
        // d(...) call.
        if (handler == null) {
            handler = new Handler();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                child.f();
            }
        }, 1000);
    }

    public void animateFabOnScroll(CoordinatorLayout coordinatorLayout, final FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // Only the consumed vertical delta is checked; a dyConsumed of zero leaves the button
        // untouched.
        if (dyConsumed > 0) {
            // The user has performed a scroll down
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            int fab_bottomMargin = layoutParams.bottomMargin;
            child.b();
        } else if (dyConsumed < 0) {
            // The user has performed a scroll up
            child.f();
        }
    }

    public boolean acceptsScrollType(int scrollType) {
        // Support vertical scrolling
        if (handler != null) {
            // Runnables queued by postDelayed carry what 0, so this also cancels a pending delayed
            // f() from an earlier stop.
            handler.removeMessages(0);
        }
        // Exact match: vertical alone (2) passes, but horizontal and vertical together (3) is
        // refused.
        return scrollType == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

}
