/*
 * Measures a scrolling content view inside a CoordinatorLayout so that, when its height is
 * MATCH_PARENT, it gets an exact height that includes the room freed as the app bar collapses. It
 * takes the first AppBarLayout among the child's dependencies, and once that bar has been laid out
 * it computes the height and measures the child itself. In every other case it returns false and
 * leaves measurement to CoordinatorLayout's default.
 */
package app.lanravo.revamp.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

public class FixedScrollingViewBehavior extends AppBarLayout.ScrollingViewBehavior {

    public FixedScrollingViewBehavior() {
        super();
    }

    public FixedScrollingViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        // Only MATCH_PARENT children are resized. Fixed or WRAP_CONTENT heights keep the default
        // measurement.
        if (child.getLayoutParams().height == CoordinatorLayout.LayoutParams.MATCH_PARENT) {
            // Look for an AppBarLayout among the views linked to the child
            List<View> dependencies = parent.getDependencies(child);

            if (!dependencies.isEmpty()) {

                AppBarLayout appBarLayout = null;

                // The loop stops at the first AppBarLayout found, and any later one in the list is
                // ignored.
                for (int i = 0, z = dependencies.size(); i < z; i++) {
                    View dependency = dependencies.get(i);
                    if (dependency instanceof AppBarLayout) {
                        appBarLayout = (AppBarLayout) dependency;
                        break;
                    }
                }

                // Before the bar has been laid out, its measured height can't be relied on, so
                // measuring falls back to the default.
                if (appBarLayout != null && ViewCompat.isLaidOut(appBarLayout)) {

                    // The child fits system windows when the AppBarLayout does
                    if (ViewCompat.getFitsSystemWindows(appBarLayout)) {
                        child.setFitsSystemWindows(true);
                    }

                    // Available height: (layout height - appbar height) + min(appbar total scroll range, layout height - height used)
                    int availableHeight = (parent.getHeight() - appBarLayout.getMeasuredHeight()) +
                            Math.min(appBarLayout.getTotalScrollRange(), parent.getHeight() - heightUsed);

                    // Now measure with the number of available pixels
                    parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, View.MeasureSpec.makeMeasureSpec(availableHeight, View.MeasureSpec.EXACTLY), heightUsed);
                    // Returning true tells CoordinatorLayout the child is already measured, so it
                    // skips its own measurement.
                    return true;
                }
            }

        }
        return false;
    }
}
