/*
 * Lays out a vertical strip with a horizontal RecyclerView of item names above a "More" button,
 * and passes taps on either to the subclass's onItemClick and onMoreClick. A subclass supplies the
 * list through setItems. Nothing shows until initRecyclerView attaches the adapter. setItems does
 * not redraw, so callers follow it with notifyDataSetChanged or setSelectedPos. The adapter reads
 * items and selectedPos from this view each time it binds a row.
 */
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
 * The PiP screen's effect sheets (FilterView, FaceUPropView): a row of the items by name (the selected one
 * highlighted) and a "More" button; a tap on an item or on "More" goes to the subclass's listener.
 */
abstract class NamedItemRowView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Null from setItems becomes an empty list, so getItemCount is 0 rather than throwing.
     */
    private var items: List<FilterItem> = ArrayList()
    /**
     * Not range-checked: a value outside 0 to size-1 simply highlights no row; the default 0
     * highlights the first.
     */
    private var selectedPos = 0
    private val recyclerView = RecyclerView(context)
    /**
     * Protected so a subclass can change its clickability.
     */
    protected val moreButton = Button(context)
    private val adapter = NameAdapter()

    init {
        // Vertical, so a view a subclass inserts at index 0 sits above the name row.
        orientation = VERTICAL
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        moreButton.text = "More"
        moreButton.setOnClickListener { onMoreClick() }
        addView(moreButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    protected abstract fun onItemClick(view: View, position: Int)

    protected abstract fun onMoreClick()

    /**
     * Swaps the list reference only; the row keeps its old count until the adapter is notified.
     */
    protected fun setItems(list: List<FilterItem>?) {
        items = list ?: ArrayList()
    }

    /**
     * Until this runs the RecyclerView has no adapter or layout manager and shows nothing.
     */
    fun initRecyclerView(context: Context) {
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
    }

    /**
     * Redraws every row so both the old and new highlight update, e.g. moving from 0 to 3 repaints
     * row 0 white and row 3 yellow.
     */
    fun setSelectedPos(position: Int) {
        selectedPos = position
        adapter.notifyDataSetChanged()
    }

    fun notifyDataSetChanged() {
        adapter.notifyDataSetChanged()
    }

    private inner class NameAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val text = TextView(parent.context)
            text.gravity = Gravity.CENTER
            // Padding is in raw pixels, not density-scaled.
            text.setPadding(24, 16, 24, 16)
            return object : RecyclerView.ViewHolder(text) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val text = holder.itemView as TextView
            text.text = items[position].filterName
            text.setTextColor(if (position == selectedPos) Color.YELLOW else Color.WHITE)
            // Reads adapterPosition at tap time, so a recycled or moved row reports its current
            // index; it is -1 (NO_POSITION) while the row has no position.
            text.setOnClickListener { onItemClick(it, holder.adapterPosition) }
        }

        override fun getItemCount(): Int = items.size
    }
}
