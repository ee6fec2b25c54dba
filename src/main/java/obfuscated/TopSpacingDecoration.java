/*
 * Item decoration that adds topOffset pixels of space above only the item at layout position 0.
 */
package obfuscated;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TopSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int topOffset;

    public TopSpacingDecoration(int i) {
        topOffset = i;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // Any other position leaves the rect unchanged. Layout position is used, so the spacing
        // follows whichever item is laid out first.
        if (((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition() == 0) {
            rect.set(0, topOffset, 0, 0);
        }
    }
}
