package com.veltatix.sdkdemo.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltatix.sdkdemo.edit.data.FilterItem

/**
 * Written from its callers (the PiP screen's face-prop sheet): a row of the props by name (the selected one
 * highlighted) and a "More" button. A tap on a prop or on "More" goes to the listener.
 */
class FaceUPropView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface OnFaceUPropListener {
        fun onItemClick(view: View?, position: Int)
        fun onMoreFaceUProp()
    }

    private var props: List<FilterItem> = ArrayList()
    private var selectedPos = 0
    private var listener: OnFaceUPropListener? = null
    private val recyclerView = RecyclerView(context)
    private val moreButton = Button(context)
    private val adapter = NameAdapter()

    init {
        orientation = VERTICAL
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        moreButton.text = "More"
        moreButton.setOnClickListener { listener?.onMoreFaceUProp() }
        addView(moreButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setPropDataArrayList(list: List<FilterItem>?) {
        props = list ?: ArrayList()
    }

    fun initRecyclerView(context: Context) {
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
    }

    fun setFaceUPropListener(listener: OnFaceUPropListener?) {
        this.listener = listener
    }

    fun setSelectedPos(position: Int) {
        selectedPos = position
        adapter.notifyDataSetChanged()
    }

    fun setMoreFaceUPropClickable(clickable: Boolean) {
        moreButton.isClickable = clickable
    }

    fun notifyDataSetChanged() {
        adapter.notifyDataSetChanged()
    }

    private inner class NameAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val text = TextView(parent.context)
            text.gravity = Gravity.CENTER
            text.setPadding(24, 16, 24, 16)
            return object : RecyclerView.ViewHolder(text) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val text = holder.itemView as TextView
            text.text = props[position].filterName
            text.setTextColor(if (position == selectedPos) Color.YELLOW else Color.WHITE)
            text.setOnClickListener { listener?.onItemClick(it, holder.adapterPosition) }
        }

        override fun getItemCount(): Int = props.size
    }
}
