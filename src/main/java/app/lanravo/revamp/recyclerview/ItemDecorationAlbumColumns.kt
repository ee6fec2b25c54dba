/*
 * Sets grid cell offsets so that every row after the first gets a top gap of spacing, and the
 * horizontal gaps come from the parent's width. The first column gets no left offset and the last
 * column gets no right offset.
 */
package app.lanravo.revamp.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemDecorationAlbumColumns(
    val spacing: Int,
    val columns: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {

        val totalSpacing: Float = spacing * (columns - 1).toFloat()
        val listWidth = parent.width.toFloat()
        // This is the cell width once the gaps are removed. With spacing 20, columns 3 and a
        // 300-pixel parent, (300 − 40) / 3 ≈ 86.67, which the next line truncates to 86.
        val marginLeft = (listWidth - totalSpacing) / columns

        val marginLeftInt = marginLeft.toInt()
        // In the example, 300 / 3 − 86 = 14, which becomes the inner offset of the outer columns.
        val marginRight = parent.width / columns - marginLeftInt

        val pos = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition


        // no top margin for the first row
        if (pos < columns) {
            outRect.top = 0
        } else {
            outRect.top = spacing
        }

        if (pos % columns == 0) {
            // first column
            outRect.left = 0
            outRect.right = marginRight
        } else if ((pos + 1) % columns == 0) {
            // last column
            outRect.right = 0
            outRect.left = marginRight
        } else if (pos % columns == 1) {
            // The second column gets a left offset of spacing minus marginRight, which is 20 − 14
            // = 6 in the example. With three columns it is also second-to-last, so its right
            // offset is 6 as well.
            outRect.left = spacing - marginRight
            if ((pos + 2) % columns == 0) {
                outRect.right = spacing - marginRight
            } else {
                outRect.right = spacing / 2
            }
        } else if ((pos + 2) % columns == 0) {
            // second-to-last column
            outRect.left = spacing / 2
            outRect.right = spacing - marginRight
        } else {
            outRect.left = spacing / 2
            outRect.right = spacing / 2
        }
        outRect.bottom = 0
    }
}
