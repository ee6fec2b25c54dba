package app.lanravo.ui.fragments;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The full-row span of 3 must match the column count of the grid that uses this lookup.
 */
public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    // The first item spans the whole row
    @Override
    public final int getSpanSize(int position) {
        return position == 0 ? 3 : 1;
    }
}
