/*
 * Lays out children left to right and wraps to a new row when the next child would pass the right
 * edge. onMeasure measures each visible child with the same wrap rule, counts the rows and stores
 * one shared row height in lineHeight. onLayout then places the children and moves down by
 * lineHeight per row, so it relies on a preceding onMeasure. Children are separated horizontally
 * by spacing, which is also added to the row height.
 */
package app.lanravo.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.lanravo.revamp.utils.Utils;

public class FlowLayout extends ViewGroup {
    /**
     * Horizontal gap between children and the extra height added to every row.
     */
    public int spacing = Utils.dpToPx(10);
    /**
     * Written by onMeasure and read by onLayout.
     */
    public int lineHeight;

    public FlowLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Used as the default params, 3dp by 3dp; checkLayoutParams accepts only this type.
     */
    public static final class LayoutParams extends ViewGroup.LayoutParams {
        public LayoutParams() {
            super(Utils.dpToPx(3), Utils.dpToPx(3));
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int childCount = getChildCount();
        // Example, if spacing is 20px: with 300px inside the padding and 120px-wide children, the
        // first sits at x 0 and the second at 140; the third would end at 400, past 300, so it
        // wraps to x 0 one lineHeight lower.
        int maxWidth = right - left - getPaddingLeft() - getPaddingRight();
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            // Gone children take up no space.
            if (childAt.getVisibility() != View.GONE) {
                int measuredWidth = childAt.getMeasuredWidth();
                int measuredHeight = childAt.getMeasuredHeight();
                ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                // Wrap to the next row when the child does not fit
                if (paddingLeft + measuredWidth > maxWidth) {
                    paddingLeft = getPaddingLeft();
                    paddingTop += lineHeight;
                }
                childAt.layout(paddingLeft, paddingTop, paddingLeft + measuredWidth, paddingTop + measuredHeight);
                paddingLeft += measuredWidth + this.spacing;
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        int childCount = getChildCount();
        int paddingTop = getPaddingTop();
        int paddingLeft = getPaddingLeft();
        int i = 0;
        // In AT_MOST mode children are capped at the inner height; in any other mode their height
        // is unspecified.
        int childHeightSpec = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int rowHeight = 0;
        // Rows start at 1, so with no visible children the height is one row of rowHeight 0, which
        // leaves only the padding.
        int rows = 1;
        while (i < childCount) {
            View childAt = getChildAt(i);
            if (childAt.getVisibility() != View.GONE) {
                ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                childAt.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), childHeightSpec);
                int measuredWidth = childAt.getMeasuredWidth();
                // The maximum is taken over all children, so each row is as tall as the tallest
                // child anywhere. Example: heights 40 and 60 with spacing 20 give rowHeight 80,
                // and two rows take 160 plus padding.
                rowHeight = Math.max(rowHeight, childAt.getMeasuredHeight() + spacing);
                if (paddingLeft + measuredWidth > width) {
                    paddingLeft = getPaddingLeft();
                    rows++;
                }
                paddingLeft += measuredWidth + this.spacing;
            }
            i++;
        }
        // Every row advances by the final row height, as in onLayout.
        int totalHeight = paddingTop + rows * rowHeight + getPaddingBottom();
        this.lineHeight = rowHeight;
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        // Mode 0 is UNSPECIFIED and Integer.MIN_VALUE is AT_MOST. EXACTLY keeps the given height,
        // while AT_MOST shrinks it to totalHeight when the content is shorter, e.g. limit 500 and
        // content 160 give 160.
        if (mode != 0) {
            height += getPaddingTop() + getPaddingBottom();
            if (mode == Integer.MIN_VALUE && totalHeight < height) {
                height = totalHeight;
            }
            setMeasuredDimension(width + getPaddingLeft() + getPaddingRight(), height);
            return;
        }
        // UNSPECIFIED height: the view is exactly as tall as its rows plus padding.
        setMeasuredDimension(width + getPaddingLeft() + getPaddingRight(), totalHeight);
    }

    @Override
    public final boolean checkLayoutParams(ViewGroup.LayoutParams layoutParams) {
        return layoutParams instanceof LayoutParams;
    }

    @Override
    public final ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams();
    }
}
