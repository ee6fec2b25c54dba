/*
 * Item decoration that gives each RecyclerView item equal left and right pixel offsets, so
 * neighbours sit twice that amount apart.
 */
package com.veltatix.sdkdemo.selravo.decorator

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * To add margin between two horizontal recyclerview items
 *
 */
class HorizontalMarginItemDecoration(context: Context, @DimenRes horizontalMarginInDp: Int) :
    RecyclerView.ItemDecoration() {

    /**
     * getDimension turns the dimen resource into density-scaled pixels, and toInt drops any
     * fraction.
     */
    private val horizontalMarginInPx: Int =
        context.resources.getDimension(horizontalMarginInDp).toInt()

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        outRect.left = horizontalMarginInPx
        outRect.right = horizontalMarginInPx
    }
}
