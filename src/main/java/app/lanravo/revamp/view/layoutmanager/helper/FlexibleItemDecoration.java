/*
 * Every cell gets the same pixel offset on each edge whose with flag is set; callers set the flags
 * directly and size the gap through withOffset.
 */
package app.lanravo.revamp.view.layoutmanager.helper;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the cells of a feed grid: an offset in dp on each edge that is switched on.
 */
public class FlexibleItemDecoration extends RecyclerView.ItemDecoration {
    public final Context context;
    public int offset;
    public boolean withLeftEdge, withTopEdge, withRightEdge, withBottomEdge;

    public FlexibleItemDecoration(Context context) {
        this.context = context;
    }

    public FlexibleItemDecoration withOffset(int offsetDp) {
        // Converts dp to pixels by screen density: 8 dp at density 2.75 gives 22 px. Until this is
        // called, offset is 0 and the flags add no space.
        offset = Math.round(offsetDp * context.getResources().getDisplayMetrics().density);
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(withLeftEdge ? offset : 0, withTopEdge ? offset : 0, withRightEdge ? offset : 0, withBottomEdge ? offset : 0);
    }
}
