/*
 * Adds equal left and right spacing, read once from a dimension resource, around every
 * RecyclerView item except the one at adapter position 0.
 */
package app.lanravo.productPlacement.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class HorizontalMarginItemDecorations(context: Context, @DimenRes dimenRes: Int) : RecyclerView.ItemDecoration() {

    val spacing = context.resources.getDimension(dimenRes).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 returns with zero offsets, so the first item sits flush against the start.
        if (parent.getChildAdapterPosition(view) == 0) {
            return
        }
        outRect.left = spacing
        outRect.right = spacing
    }
}
