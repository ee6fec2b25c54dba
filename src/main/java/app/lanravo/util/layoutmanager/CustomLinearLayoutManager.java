/*
 * Horizontal LinearLayoutManager that sizes itself to its items. onMeasure walks the positions,
 * measuring each with measureChild into the shared measuredSize array. Along the scroll axis it
 * adds up the sizes; across it, it keeps the first item's size. The summed size is used unless the
 * parent's spec is EXACTLY. measureChild prepares the item's view through the recycler, gives it
 * RecyclerView layout params when needed, and measures it against the specs it is handed, margins
 * included.
 */
package app.lanravo.util.layoutmanager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CustomLinearLayoutManager extends LinearLayoutManager {

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);

        int width = 0;
        int height = 0;
        // measuredSize is overwritten on every pass, so each item's size is read right after its
        // own measureChild call.
        for (int i = 0; i < l(); i++) {
            if (b() == RecyclerView.HORIZONTAL) {
                // The scroll-axis spec is UNSPECIFIED so each item reports its own extent there,
                // while the cross axis keeps the parent's spec.
                measureChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), heightSpec, measuredSize);

                width = width + measuredSize[0];
                // Only the first item sets the cross-axis size; a later, taller item does not
                // enlarge it.
                if (i == 0) {
                    height = measuredSize[1];
                }
            } else {
                measureChild(recycler, i, widthSpec, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), measuredSize);

                height = height + measuredSize[1];
                if (i == 0) {
                    width = measuredSize[0];
                }
            }
        }

        // With AT_MOST or UNSPECIFIED the content sum is passed on unclamped, e.g. items 100, 120
        // and 80 wide under AT_MOST 250 give width 300.
        c(widthMode == View.MeasureSpec.EXACTLY ? widthSize : width, heightMode == View.MeasureSpec.EXACTLY ? heightSize : height);
    }

    /**
     * Scratch output for measureChild: [0] is width plus left and right margins, [1] is height
     * plus top and bottom margins.
     */
    public int[] measuredSize = new int[2];

    /**
     * Fixes the orientation to horizontal and not reversed.
     */
    protected CustomLinearLayoutManager() {
        super(RecyclerView.HORIZONTAL, false);
    }

    // Binds and measures the item at the given position; its size including margins goes into measuredDimension.
    public final void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                                   int heightSpec, int[] measuredDimension) {

        final View view = recycler.a(position, false, Long.MAX_VALUE).itemView;
        RecyclerView.ViewHolder child = RecyclerView.getChildViewHolderInt(view);

        // Only views that carry a ViewHolder can be measured; any other view throws.
        if (child == null) {
            throw new IllegalArgumentException("The view does not have a ViewHolder. You cannot pass arbitrary views to this method, they should be created by the Adapter"
                    + recycler.this$0.exceptionLabel());
        }

        final int offset = recycler.this$0.mAdapterHelper.a(position, 0);
        // The position, as mapped by the adapter helper, must fall within the adapter's item
        // count, otherwise an IndexOutOfBoundsException reports the mismatch.
        if (offset < 0 || offset >= recycler.this$0.mAdapter.getItemCount()) {
            throw new IndexOutOfBoundsException("Inconsistency detected. Invalid item " + "position " + position + "" +
                    "(offset:" + offset + ")." + "state:" + recycler.this$0.mState.a() + recycler.this$0.exceptionLabel());
        }

        recycler.a(child, offset, position, Long.MAX_VALUE);

        // We need to make sure ViewGroup.generateLayoutParams isn't called
        // unless necessary (checkLayoutParams returns false).
        final ViewGroup.LayoutParams layoutParams = child.itemView.getLayoutParams();
        final RecyclerView.LayoutParams p;
        if (layoutParams == null) {
            p = (RecyclerView.LayoutParams) recycler.this$0.generateDefaultLayoutParams();
            child.itemView.setLayoutParams(p);
        } else if (!recycler.this$0.checkLayoutParams(layoutParams)) {
            p = (RecyclerView.LayoutParams) recycler.this$0.generateLayoutParams(layoutParams);
            child.itemView.setLayoutParams(p);
        } else {
            p = (RecyclerView.LayoutParams) layoutParams;
        }
        p.c = true;
        p.a = child;
        p.d = child.itemView.getParent() == null;

        if (view != null) {
            final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            final int widthPadding = q() + r();
            // Combines the spec from onMeasure with the item's own width request after subtracting
            // widthPadding.
            final int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, widthPadding, lp.width);
            final int heightPadding = s() + p();
            final int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, heightPadding, lp.height);
            view.measure(childWidthSpec, childHeightSpec);

            // Margins are included so the sums in onMeasure account for item spacing.
            measuredDimension[0] = view.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            measuredDimension[1] = view.getMeasuredHeight() + lp.bottomMargin + lp.topMargin;
            recycler.b(view);
        }
    }
}
