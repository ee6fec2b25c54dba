package app.lanravo.ui.widgets.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap to the right of every item of a horizontal strip.
 */
public class RightSpaceDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public RightSpaceDividerItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = space;
    }
}
