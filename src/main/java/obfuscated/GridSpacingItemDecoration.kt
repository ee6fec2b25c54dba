/*
 * Sets per-item offsets so that grid columns are separated by spacing and the first row has no top
 * gap. Each item gets a share of the gaps, worked out from the parent width and the span count.
 * The skipNext flag carries state from one getItemOffsets call to the next, so the offsets depend
 * on items being measured in adapter order.
 */
package obfuscated

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private val spacing: Int,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {
    /**
     * Set after a first-column item so that the following middle item takes the reduced left
     * inset.
     */
    private var skipNext: Boolean = false
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With width 300, spacing 10 and 3 spans, this gives (300 - 20) / 3 = 93.33, truncated to
        // 93.
        val spaceOfIvWith = ((parent.width.toFloat() - spacing.toFloat() * (spanCount - 1)) / spanCount).toInt()
        // Per-item share of the gaps: 300 / 3 - 93 = 7 in the example, so itemWidth is an inset,
        // not a width.
        val itemWidth = (parent.width / spanCount) - spaceOfIvWith
        val params = view.layoutParams as RecyclerView.LayoutParams
        val position = params.bindingAdapterPosition

        // Items in the first row, positions 0 to spanCount - 1, get no top gap.
        if (position < spanCount)
            outRect.top = 0
        else
            outRect.top = spacing

        when {
            // In the example, position 0 gets left 0 and right 7, and position 2 gets left 7 and
            // right 0.
            position % spanCount == 0 -> {
                outRect.left = 0
                outRect.right = itemWidth
                skipNext = true
            }
            (position + 1) % spanCount == 0 -> {
                skipNext = false
                outRect.right = 0
                outRect.left = itemWidth
            }
            else -> when {
                skipNext -> {
                    skipNext = false
                    // In the example, position 1 gets left 10 - 7 = 3, and because (1 + 2) % 3 ==
                    // 0 its right is also 3.
                    outRect.left = spacing - itemWidth
                    when {
                        (position + 2) % spanCount == 0 -> outRect.right = spacing - itemWidth
                        else -> outRect.right = spacing / 2
                    }
                }
                (position + 2) % spanCount == 0 -> {
                    // Second-to-last column reached without the flag set: half spacing on the
                    // left, reduced inset on the right.
                    skipNext = false
                    outRect.left = spacing / 2
                    outRect.right = spacing - itemWidth
                }
                else -> {
                    skipNext = false
                    outRect.left = spacing / 2
                    outRect.right = spacing / 2
                }
            }
        }
        // Vertical gaps come only from the top offset of rows after the first.
        outRect.bottom = 0
    }
}
