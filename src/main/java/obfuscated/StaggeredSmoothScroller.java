package obfuscated;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * The smooth scroller that SmoothScrollStaggeredLayoutManager builds once and reuses for every
 * smoothScrollToPosition call. The scroll direction comes from the staggered layout manager it
 * was built for.
 */
public final class StaggeredSmoothScroller extends LinearSmoothScroller {

    public final StaggeredGridLayoutManager layoutManager;

    public StaggeredSmoothScroller(Context context, StaggeredGridLayoutManager layoutManager) {
        super(context);
        this.layoutManager = layoutManager;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return layoutManager.computeScrollVectorForPosition(targetPosition);
    }
}
