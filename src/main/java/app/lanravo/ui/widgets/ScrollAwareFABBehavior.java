/*
 * CoordinatorLayout behavior that hides its floating action button while nested content scrolls
 * forward and shows it again when the content scrolls back.
 */
package app.lanravo.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ScrollAwareFABBehavior extends FloatingActionButton.Behavior {
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes) {
        // Accepts only when the axes value is exactly 2 and the button is enabled; for a declined
        // scroll, onNestedScroll is not called here.
        return nestedScrollAxes == 2 && child.isEnabled();
    }

    /**
     * CoordinatorLayout builds a behavior named in layout_behavior through this two-argument
     * constructor.
     */
    public ScrollAwareFABBehavior(Context context, AttributeSet attrs) {
        super();
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        if(dyConsumed > 0 && child.getVisibility() == View.VISIBLE) {
            child.hide(new FloatingActionButton.OnVisibilityChangedListener() {
                @Override
                public void onHidden(FloatingActionButton fab) {
                    super.onHidden(fab);
                    // Hiding ends in GONE, and CoordinatorLayout skips GONE children when it
                    // dispatches nested scrolls; INVISIBLE keeps the scroll events coming, so the
                    // show branch can still run.
                    fab.setVisibility(View.INVISIBLE);
                }
            });
        } else if(dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
            child.show();
        }
    }
}
