package app.lanravo.ui.fragments;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Assumes a span count of 3, matching the grid PhotosFragment builds.
 */
public final class PhotosFragment$PhotoSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    // The first item spans the whole row of three columns
    @Override
    public final int getSpanSize(int position) {
        return position == 0 ? 3 : 1;
    }
}
