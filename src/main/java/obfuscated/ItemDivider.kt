/*
 * Draws a divider drawable along the bottom of RecyclerView children. getItemOffsets reserves that
 * space and onDraw paints into it. The height is dividerHeight when set, otherwise the drawable's
 * intrinsic height.
 */
package obfuscated

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import io.getstream.chat.android.ui.R

class ItemDivider(context: Context) : RecyclerView.ItemDecoration() {

    private var divider: Drawable
    var dividerHeight: Int? = null
    private val bounds = Rect()
    var showLastDivider: Boolean = false

    init {
        // The !! makes construction throw if the lookup returns null.
        divider = ChatUtils.getDrawableCompat(context, R.drawable.stream_ui_divider)!!
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // Every item reserves this bottom space, even when showLastDivider is false.
        outRect.set(0, 0, 0, dividerHeight ?: divider.intrinsicHeight)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        canvas.save()
        val left: Int
        val right: Int

        // With clipToPadding the divider stays inside the horizontal padding; otherwise it starts
        // at 0.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.right - parent.paddingRight
        } else {
            left = 0
            right = parent.right
        }

        // Only attached children are counted. With 5 visible and showLastDivider false, dividers
        // go under indices 0 to 3.
        for (i in 0 until (if (showLastDivider) parent.children.count() else parent.children.count() - 1)) {
            val child: View = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Adding translationY keeps the divider with a child while it is moving.
            val bottom: Int =
                bounds.bottom + AppUtils3.roundFloatToInt(child.translationY)
            val top = bottom - (dividerHeight ?: divider.intrinsicHeight)
            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }

        canvas.restore()
    }
}
