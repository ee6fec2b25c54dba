/*
 * Grid layout manager that sizes itself to fit its items: the overridden a(...) measures the view
 * at each index below state.a() with unbounded specs and groups the sizes into batches of d0()
 * items. It adds the batch sizes along one axis and takes their maximum along the other, unless a
 * spec is EXACTLY.
 */
package app.lanravo.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrappedGridLayoutManager extends  GridLayoutManager {

    @Override
    public void a(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec)
    {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);

        // RecyclerView.HORIZONTAL is 0 and VERTICAL is 1, so these values double as indexes into
        // the width and height slots of the arrays below.
        final int mainDirection = b() == VERTICAL ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL;
        final int perpendicularDirection = mainDirection == RecyclerView.HORIZONTAL ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL;
        final int size[] = new int[] {0, 0};
        final int batchSize[] = new int[] {0, 0};
        final int batchTotalSize[] = new int[] {0, 0};

        for (int i = 0; i < state.a(); i++) {
            // measure view
            View view = recycler.a(i, false, Long.MAX_VALUE).itemView;
            if (view != null) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();

                // TODO don't know if using ViewGroup.getChildMeasureSpec is the proper solution this part
                final int childWidthSpec = ViewGroup.getChildMeasureSpec(0, q() + r(), layoutParams.width);
                final int childHeightSpec = ViewGroup.getChildMeasureSpec(0, s() + p(), layoutParams.height);

                // Parent spec 0 is UNSPECIFIED with size 0, so each child is measured at the size
                // it asks for and is not limited by this layout's bounds.
                view.measure(childWidthSpec, childHeightSpec);

                size[0] = layoutParams.leftMargin + view.getMeasuredWidth() + layoutParams.rightMargin;
                size[1] = layoutParams.topMargin + view.getMeasuredHeight() + layoutParams.bottomMargin;

                recycler.b(view);
            }
            // When b() equals VERTICAL, widths in a batch add up and the tallest item sets the
            // batch height; otherwise the two roles swap.
            if (b() == VERTICAL) {
                batchSize[1] = Math.max(batchSize[1], size[1]);
                batchSize[0] += size[0];
            } else {
                batchSize[0] = Math.max(batchSize[0], size[0]);
                batchSize[1] += size[1];
            }

            // if batch is full, sum it up as a line or a column
            if (i % d0() == d0() - 1 || i == state.a() - 1) {
                batchTotalSize[mainDirection] += batchSize[mainDirection];
                batchTotalSize[perpendicularDirection] = Math.max(batchTotalSize[perpendicularDirection], batchSize[perpendicularDirection]);
                batchSize[0] = 0;
                batchSize[1] = 0;
            }

        }

        // An EXACTLY spec replaces the measured total for that axis, while AT_MOST bounds are not
        // applied to it.
        if (widthMode == View.MeasureSpec.EXACTLY) {
            batchTotalSize[0] = widthSize;
        }
        if (heightMode == View.MeasureSpec.EXACTLY) {
            batchTotalSize[1] = heightSize;
        }

        c(batchTotalSize[0], batchTotalSize[1]);
    }

    protected WrappedGridLayoutManager() {
        super(null, 0);
    }
}
