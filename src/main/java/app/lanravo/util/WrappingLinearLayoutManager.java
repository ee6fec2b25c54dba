/*
 * Layout manager that measures its children so it wraps them: a(...) measures each of l() children
 * into the shared childSize buffer. It sums their sizes along one axis and takes the other axis
 * from the first child only, then uses any EXACTLY spec in place of the computed size.
 */
package app.lanravo.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrappingLinearLayoutManager extends GridLayoutManager  {

    /**
     * Reused output buffer: measureChild overwrites both entries on every call, so the values must
     * be read before the next call.
     */
    public int[] childSize = {0, 0};

    @Override
    public void a(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);

        int width = 0;
        int height = 0;
        for (int i = 0; i < l(); i++) {
            // Example with b() equal to 0: children of 80x40, 120x60 and 100x50 give width 300 and
            // height 40, because only child 0 sets the height.
            if (b() == 0) {
                // Width of the RecyclerView is not set, so we use unspecified
                // atMost size provides the upper bound (RecyclerView's width)
                // of the child View size.
                measureChild(recycler, i, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), heightSpec, childSize);
                width = width + childSize[0];
                if (i == 0) {
                    height = childSize[1];
                }
            } else {
                measureChild(recycler, i, widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), childSize);

                height = height + childSize[1];
                if (i == 0) {
                    width = childSize[0];
                }
            }
        }
        width = widthMode == View.MeasureSpec.EXACTLY ? widthSize : width;
        height = heightMode == View.MeasureSpec.EXACTLY ? heightSize : height;
        c(width, height);
    }

    @Override
    public boolean d() {
        return false;
    }

    public final void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredDimension) {
        //Get the view for the item
        View view = recycler.a(position, false, Long.MAX_VALUE).itemView;
        // A GONE child counts as 0x0 and returns before it is measured.
        if (view.getVisibility() == View.GONE) {
            measuredDimension[0] = 0;
            measuredDimension[1] = 0;
            return;
        }

        //Add any item decorations to your view
        super.a(view, 0, 0);

        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();

        //Measure the view with new spec
        final int horizontalInsets = q() + r() + h(view) + k(view);
        final int verticalInsets = s() + p() + l(view) + g(view);

        final int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, horizontalInsets, lp.width);
        final int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, verticalInsets, lp.height);

        view.measure(childWidthSpec, childHeightSpec);

        // The reported size adds the margins, which getChildMeasureSpec did not take into account.
        measuredDimension[0] = j(view) + lp.leftMargin + lp.rightMargin;
        measuredDimension[1] = i(view) + lp.bottomMargin + lp.topMargin;

        //Now return the view back to the recycler
        recycler.b(view);
    }

    protected WrappingLinearLayoutManager() {
        super(null, 0);
    }
}
