/*
 * Draws the theme's list divider under each item of a vertical list. The constructor reads the
 * divider once, getItemOffsets reserves its height below each item, and onDraw paints it into that
 * gap. If the theme defines no divider, both methods do nothing and the list gets no extra space.
 */
package app.lanravo.ui.widgets.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The theme's list divider drawn under each item of a vertical list, across the list's width less
 * its padding.
 */
public class RecyclerViewDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    public RecyclerViewDividerItemDecoration(Context context) {
        // The attribute array holds only listDivider, so index 0 is that divider; recycle returns
        // the TypedArray to the pool and must come after the read.
        TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = attributes.getDrawable(0);
        attributes.recycle();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider != null) {
            // This reserves exactly the band onDraw fills, so the divider sits in its own space
            // instead of over the next item.
            outRect.bottom = divider.getIntrinsicHeight();
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Only the attached children are visited, including the last one, so a divider is also
        // drawn under the last visible item.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts below the child's bottom margin, which is where its reserved
            // offset begins.
            int top = child.getBottom() + params.bottomMargin;
            divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
            divider.draw(canvas);
        }
    }
}
