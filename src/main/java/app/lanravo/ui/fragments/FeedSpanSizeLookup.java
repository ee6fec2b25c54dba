/*
 * Gives positions 0 and 21 the full width of FeedFragment's two-column nearby grid and every other
 * position one column, so positions 1 and 2 share a row.
 */
package app.lanravo.ui.fragments;

import androidx.recyclerview.widget.GridLayoutManager;

public class FeedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {


    public FeedSpanSizeLookup(FeedFragment feedFragment) {
    }

    @Override
    public int getSpanSize(int position) {
        switch (position) {
            case 0:
                return 2;
            case 21:
                return 2;
            default:
                return 1;
        }
    }
}
