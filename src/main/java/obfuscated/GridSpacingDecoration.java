/*
 * Adds offsets around grid items laid out in spanCount columns, 3 by default, so that neighbors
 * are spacing pixels apart. With includeEdge false only the inner gaps are set; with includeEdge
 * true the outer edges and the top row also get spacing.
 */
package obfuscated;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    public int spacing;
    public int spanCount;
    public boolean includeEdge;

    {
        spanCount = 3;
        spacing = 2;
        includeEdge = false;
    }

    public GridSpacingDecoration() {
    }

    /** Three columns with the given spacing in pixels, as the chat media tab builds it. */
    public GridSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The column comes from the adapter position, which assumes items fill rows left to right.
        int column = position % spanCount;
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) outRect.top = spacing;
            outRect.bottom = spacing;
        } else {
            // With integer division and spacing 2, columns 0, 1 and 2 get left/right offsets of
            // 0/2, 0/1 and 1/0, so each gap between neighbors adds up to 2.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // The first row gets no top offset, so the grid starts flush; every later row gets
            // spacing above it.
            if (position >= spanCount) outRect.top = spacing;
        }
    }
}
