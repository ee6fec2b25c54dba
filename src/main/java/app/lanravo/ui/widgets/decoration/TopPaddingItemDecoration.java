package app.lanravo.ui.widgets.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Space above the first item of a list, so it starts below an overlapping header.
 */
public class TopPaddingItemDecoration extends RecyclerView.ItemDecoration {
    private final int padding;

    public TopPaddingItemDecoration(int padding) {
        this.padding = padding;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = padding;
        }
    }
}
