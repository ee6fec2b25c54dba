package obfuscated

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A [RecyclerView.ItemDecoration] implementation that adds spacing around items in a [RecyclerView].
 *
 * @property left The left offset for each item.
 * @property right The right offset for each item.
 * @property top The top offset for each item.
 * @property bottom The bottom offset for each item.
 */
public class SpacingItemDecoration(private val left: Int, private val right: Int, private val top: Int, private val bottom: Int) : RecyclerView.ItemDecoration() {
    /**
     * Every item gets the same offsets, so neighbours are spaced by the sum. For example, top 8
     * and bottom 8 leave a gap of 16 between vertically stacked items.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Set offsets for each item in the RecyclerView
        outRect.left = left
        outRect.right = right
        outRect.bottom = bottom
        outRect.top = top
    }
}
