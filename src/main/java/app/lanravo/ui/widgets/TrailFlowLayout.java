/*
 * ViewGroup that places its visible children left to right and wraps to a new row when the next
 * child would pass the width. onMeasure measures each child at no more than the content width,
 * works out the rows and stores the row step in rowHeight. onLayout then reuses that step, so it
 * relies on a measure pass having run first. horizontalSpacing, 0 after construction, adds the gap
 * both between children and between rows.
 */
package app.lanravo.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.lanravo.util.Utils;

public class TrailFlowLayout extends ViewGroup {
    public int rowHeight;
    public int horizontalSpacing;

    public static class LayoutParams extends android.view.ViewGroup.LayoutParams {
        public LayoutParams(int i, int i2) {
            // Both arguments are ignored, so every instance is 3 dp wide and high; onMeasure sizes
            // children from its own specs and never reads these values.
            super(Utils.dpToPx(3), Utils.dpToPx(3));
        }
    }

    public boolean checkLayoutParams(android.view.ViewGroup.LayoutParams layoutParams) {
        return layoutParams instanceof LayoutParams;
    }

    public android.view.ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(1, 1);
    }

    public TrailFlowLayout(Context context) {
        super(context);
        this.horizontalSpacing = 0;
    }

    public TrailFlowLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.horizontalSpacing = 0;
    }

    public void onLayout(boolean z, int i, int i2, int i3, int i4) {
        int childCount = getChildCount();
        // i5 is this view's full width, and i2 and i4 are the running x and y; a row wraps when a
        // child's right edge would pass i5.
        int i5 = i3 - i;
        i = getPaddingLeft();
        i3 = getPaddingTop();
        i2 = i;
        i4 = i3;
        for (i3 = 0; i3 < childCount; i3++) {
            View childAt = getChildAt(i3);
            if (childAt.getVisibility() != View.GONE) {
                int measuredWidth = childAt.getMeasuredWidth();
                int measuredHeight = childAt.getMeasuredHeight();
                android.view.ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                if (measuredWidth + i2 > i5) {
                    i2 = getPaddingLeft();
                    // Every row moves down by the same rowHeight from onMeasure, whatever the
                    // heights of the children in it.
                    i4 += this.rowHeight;
                }
                childAt.layout(i2, i4, i2 + measuredWidth, i4 + measuredHeight);
                i2 = (i2 + measuredWidth) + this.horizontalSpacing;
            }
        }
    }

    public void onMeasure(int i, int i2) {
        int paddingLeft = (MeasureSpec.getSize(i) - getPaddingLeft()) - getPaddingRight();
        int paddingTop = (MeasureSpec.getSize(i2) - getPaddingTop()) - getPaddingBottom();
        int childCount = getChildCount();
        int paddingLeft2 = getPaddingLeft();
        int paddingTop2 = getPaddingTop();
        // Outside AT_MOST mode children get an UNSPECIFIED height spec.
        int mode = MeasureSpec.getMode(i2) == MeasureSpec.AT_MOST ? MeasureSpec.makeMeasureSpec(paddingTop, MeasureSpec.AT_MOST) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int lineHeight = 0;
        for (int index = 0; index < childCount; index++) {
            View childAt = getChildAt(index);
            if (childAt.getVisibility() != View.GONE) {
                android.view.ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                childAt.measure(MeasureSpec.makeMeasureSpec(paddingLeft, MeasureSpec.AT_MOST), mode);
                int measuredWidth = childAt.getMeasuredWidth();
                // lineHeight is a running maximum of child height plus spacing over all children
                // so far, not per row, so a short row after a tall one still gets the tall step.
                lineHeight = Math.max(Math.max(lineHeight, childAt.getMeasuredHeight() + this.horizontalSpacing), childAt.getMeasuredHeight() + this.horizontalSpacing);
                // Example with no padding, spacing 0, content width 300 and three children 120
                // wide and 40 high: x goes 0, 120, 240; the third child would end at 360 > 300, so
                // it wraps to x 0, y 40. A child wider than the content wraps even when it comes
                // first, which leaves the top row empty.
                if (paddingLeft2 + measuredWidth > paddingLeft) {
                    paddingLeft2 = getPaddingLeft();
                    paddingTop2 += lineHeight;
                }
                paddingLeft2 += (measuredWidth + this.horizontalSpacing);
            }
        }
        this.rowHeight = lineHeight;
        // Mode 0 is UNSPECIFIED, where the height is the last row's top plus lineHeight (80 in the
        // example); AT_MOST caps that at the available height, and EXACTLY keeps the spec size
        // minus padding.
        if (MeasureSpec.getMode(i2) == 0) {
            paddingTop = paddingTop2 + lineHeight;
        } else if (MeasureSpec.getMode(i2) == Integer.MIN_VALUE) {
            int contentHeight = paddingTop2 + lineHeight;
            if (contentHeight < paddingTop) {
                paddingTop = contentHeight;
            }
        }
        // The reported width is the spec size minus left and right padding, whatever the children
        // need.
        setMeasuredDimension(paddingLeft, paddingTop);
    }
}
