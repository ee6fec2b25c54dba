package app.lanravo.ui.widgets.decoration;

/**
 * The gaps of the small trail grids: gaps between the cells only, none on the outer edges.
 */
public class GridSpacingMiniTrailItemDecoration extends GridSpacingItemDecoration {

    public GridSpacingMiniTrailItemDecoration(int spanCount, int spacing) {
        super(spanCount, spacing, false);
    }
}
