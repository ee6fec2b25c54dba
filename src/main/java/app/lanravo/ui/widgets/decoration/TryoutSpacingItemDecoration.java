package app.lanravo.ui.widgets.decoration;

/**
 * The gaps of the tryout grids: the same even grid spacing as {@link GridSpacingItemDecoration}.
 */
public class TryoutSpacingItemDecoration extends GridSpacingItemDecoration {

    public TryoutSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
    }
}
