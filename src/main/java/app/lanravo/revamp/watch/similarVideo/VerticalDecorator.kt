/*
 * Vertical RecyclerView spacing: every item gets the spacing below it, and only the first item
 * also gets it above, so gaps between items are not doubled.
 */
package app.lanravo.revamp.watch.similarVideo

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class VerticalDecorator(context: Context, @DimenRes dimenRes : Int) : RecyclerView.ItemDecoration() {

    /**
     * getDimension returns pixels as a float; toInt truncates it, so 8.75 becomes 8.
     */
    private val spacing= context.resources.getDimension(dimenRes).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        with(outRect){
            bottom = spacing
            // While an item is being removed, this can return NO_POSITION (-1), which takes the
            // else branch.
            if (parent.getChildAdapterPosition(view) == 0){
                top = spacing
            } else {
                top = 0
            }
        }
    }
}
