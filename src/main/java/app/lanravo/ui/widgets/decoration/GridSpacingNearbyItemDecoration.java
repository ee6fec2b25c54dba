package app.lanravo.ui.widgets.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The gaps of the nearby grid, whose first item and the item at fullSpanPosition span every
 * column: those two get only the outer gaps, and the cells between and after them are spaced as
 * GridSpacingItemDecoration spaces a plain grid, counting columns from the cell after each
 * full-width item.
 */
public class GridSpacingNearbyItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;
    private final int fullSpanPosition;
    private final boolean includeEdge;

    public GridSpacingNearbyItemDecoration(int spanCount, int spacing, int fullSpanPosition, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.fullSpanPosition = fullSpanPosition;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        if (position == 0 || position == fullSpanPosition) {
            if (includeEdge) {
                outRect.set(spacing, spacing, spacing, spacing);
            }
            return;
        }
        // Index of the cell within its block of grid cells.
        int index = position < fullSpanPosition ? position - 1 : position - fullSpanPosition - 1;
        int column = index % spanCount;
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            outRect.bottom = spacing;
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (index >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
