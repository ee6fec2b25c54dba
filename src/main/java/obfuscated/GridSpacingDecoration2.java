/*
 * Item decoration that spaces grid cells by their column, worked out from the adapter position and
 * the span count.
 */
package obfuscated;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration2 extends RecyclerView.ItemDecoration
{
    public boolean includeEdge;
    public int spanCount;
    public int spacing;
    
    public GridSpacingDecoration2(final int spanCount) {
        this.spanCount = spanCount;
        // Spacing is fixed at 50 px, and includeEdge starts false, so the else branch runs unless
        // the field is changed.
        this.spacing = 50;
        this.includeEdge = false;
    }
    
    @Override
    public final void getItemOffsets(final Rect rect, final View view, final RecyclerView recyclerView, final RecyclerView.State state) {
        final int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        // Column index. For example, position 7 with spanCount 3 gives column 1.
        final int n = childAdapterPosition % this.spanCount;
        if (this.includeEdge) {
            // With the edges included, spanCount 3 and spacing 50 give left/right of 50/16, 34/33
            // and 17/50 for columns 0, 1 and 2. Only the first row gets a top offset.
            rect.left = this.spacing - this.spacing * n / this.spanCount;
            rect.right = (n + 1) * this.spacing / this.spanCount;
            if (childAdapterPosition < this.spanCount) {
                rect.top = this.spacing;
            }
            rect.bottom = this.spacing;
        }
        else {
            // Without the edges, the same inputs give left/right of 0/34, 16/17 and 33/0. Every
            // row after the first gets a top offset, and no row gets a bottom offset.
            rect.left = this.spacing * n / this.spanCount;
            rect.right = this.spacing - (n + 1) * this.spacing / this.spanCount;
            if (childAdapterPosition >= this.spanCount) {
                rect.top = this.spacing;
            }
        }
    }
}
