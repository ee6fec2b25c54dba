package com.veltatix.sdkdemo.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import com.veltatix.sdkdemo.edit.data.FilterItem

/**
 * Written from its callers (the PiP and capture screens' filter sheets): an intensity slider (a move goes to the
 * listener's onIntensity), a row of the filters by name (the
 * selected one highlighted) and a "More" button. A tap on a filter or on "More" goes to the listener.
 */
class FilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NamedItemRowView(context, attrs) {

    interface OnFilterListener {
        fun onItemClick(view: View?, position: Int)
        fun onMoreFilter()

        /** The intensity slider moved (0 to its maximum; the capture screen's sheet). */
        fun onIntensity(value: Int) {}
    }

    private var listener: OnFilterListener? = null
    private val intensityLayout = LinearLayout(context)
    private val intensitySeekBar = SeekBar(context)

    init {
        intensityLayout.addView(intensitySeekBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(intensityLayout, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        intensitySeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) listener?.onIntensity(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    override fun onItemClick(view: View, position: Int) {
        listener?.onItemClick(view, position)
    }

    override fun onMoreClick() {
        listener?.onMoreFilter()
    }

    fun setFilterArrayList(list: List<FilterItem>?) {
        setItems(list)
    }

    fun setIntensitySeekBarMaxValue(max: Int) {
        intensitySeekBar.max = max
    }

    fun setIntensitySeekBarProgress(progress: Int) {
        intensitySeekBar.progress = progress
    }

    fun setIntensityLayoutVisible(visibility: Int) {
        intensityLayout.visibility = visibility
    }

    fun setFilterListener(listener: OnFilterListener?) {
        this.listener = listener
    }

    fun setMoreFilterClickable(clickable: Boolean) {
        moreButton.isClickable = clickable
    }
}
