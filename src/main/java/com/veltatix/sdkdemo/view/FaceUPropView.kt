package com.veltatix.sdkdemo.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.veltatix.sdkdemo.edit.data.FilterItem

/**
 * Written from its callers (the PiP screen's face-prop sheet): a row of the props by name (the selected one
 * highlighted) and a "More" button. A tap on a prop or on "More" goes to the listener.
 */
class FaceUPropView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NamedItemRowView(context, attrs) {

    interface OnFaceUPropListener {
        fun onItemClick(view: View?, position: Int)
        fun onMoreFaceUProp()
    }

    private var listener: OnFaceUPropListener? = null

    override fun onItemClick(view: View, position: Int) {
        listener?.onItemClick(view, position)
    }

    override fun onMoreClick() {
        listener?.onMoreFaceUProp()
    }

    fun setPropDataArrayList(list: List<FilterItem>?) {
        setItems(list)
    }

    fun setFaceUPropListener(listener: OnFaceUPropListener?) {
        this.listener = listener
    }

    fun setMoreFaceUPropClickable(clickable: Boolean) {
        moreButton.isClickable = clickable
    }
}
