/*
 * Shows each speed value as a tappable label, highlighting the one at selectedSpeed, and on a tap
 * reports the value to the listener, moves the highlight and shows a toast whose list of toastList
 * names sits at the same position. The first tap, or any tap after the toast has left the screen,
 * inflates a fresh toast layout; taps while it is showing smooth-scroll its list instead. The
 * context must be an Activity, as it is cast to find the toast root.
 */
package com.veltatix.sdkdemo.edit.clipEdit.speed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.databinding.SpeedIconItemLayoutBinding
import com.veltatix.sdkdemo.databinding.SpeedToastLayoutBinding

class SpeedAdapter(
    var mContext: Context,
    var fileData: ArrayList<Double>
) : RecyclerView.Adapter<SpeedAdapter.ViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Position in fileData of the highlighted label, not a speed value.
     */
    var selectedSpeed = 0
    private var _toastBinding: SpeedToastLayoutBinding? = null

    /**
     * Throws until showSpeedToast has run once, so the click handler checks _toastBinding for null
     * first.
     */
    private val toastBinding get() = _toastBinding!!

    private val toastList =
        arrayListOf("SLOWER", "SLOW", "NORMAL", "FAST", "FASTER")

    /**
     * One adapter shared by every toast this adapter shows.
     */
    private val speedToastAdapter: SpeedToastAdapter = SpeedToastAdapter(mContext, toastList)

    val milliSecondsPerInch = 100f
    val linearSmoothScroller = object : LinearSmoothScroller(mContext) {
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Time per pixel is 100 ms per inch over the screen density: at 400 dpi each pixel
            // takes 0.25 ms, so 1000 px scroll in about 250 ms.
            return milliSecondsPerInch / displayMetrics.densityDpi
        }
    }

    /**
     * A single Toast is reused; each showing replaces its view.
     */
    val toast = Toast(mContext)
    private fun showSpeedToast(position: Int) {
        // The toast root only gives layout params; the layout is not attached to it.
        _toastBinding = SpeedToastLayoutBinding.inflate(
            LayoutInflater.from(mContext), (mContext as Activity).findViewById<ViewGroup>(
                R.id.toast_layout_root
            ), false
        )
        val speedRv = toastBinding.speedRv
        speedRv.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        speedRv.adapter = speedToastAdapter
        // A new toast jumps straight to the tapped row without animating.
        speedRv.scrollToPosition(position)
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0)
        toast.duration = Toast.LENGTH_LONG
        @Suppress("DEPRECATION")
        toast.view = toastBinding.root
        toast.show()
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Below 1 the label keeps characters 1 to 2 of the number, so 0.5 gives ".5x"; otherwise
        // only the first character, so 2.0 gives "2x".
        val spe = if (fileData[position] < 1F) {
            fileData[position].toString().subSequence(1, 3).toString()
        } else {
            fileData[position].toString().substring(0, 1)
        } + "x"


        viewHolder.binding.speedText.text = spe
        if (selectedSpeed == position) {
            viewHolder.binding.speedText.backgroundTintList =
                ContextCompat.getColorStateList(mContext, R.color.white)
            viewHolder.binding.speedText.setTextColor(ContextCompat.getColor(mContext, R.color.black))
        } else {
            viewHolder.binding.speedText.backgroundTintList =
                ContextCompat.getColorStateList(mContext, R.color.speed_unselected)
            viewHolder.binding.speedText.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        }
        viewHolder.binding.speedText.setOnClickListener { view ->
            onItemClickListener?.onThumbItemClick(
                view,
                position,
                fileData[position]
            )
            // A new toast is built when none exists or the last one is no longer shown; otherwise
            // the visible list animates to the row.
            if (_toastBinding == null || !toastBinding.root.isShown) {
                showSpeedToast(position)
            } else {
                linearSmoothScroller.targetPosition = position
                val linearLayoutManager = toastBinding.speedRv.layoutManager as LinearLayoutManager
                linearLayoutManager.startSmoothScroll(linearSmoothScroller)
            }
            // Only the old and new rows are redrawn to move the highlight.
            if (selectedSpeed != position) {
                notifyItemChanged(selectedSpeed)
                selectedSpeed = position
                notifyItemChanged(position)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding = SpeedIconItemLayoutBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return ViewHolder(binding)

    }

    override fun getItemCount() = fileData.size

    fun setOnItemClickListener(mClickListener: OnItemClickListener?) {
        this.onItemClickListener = mClickListener
    }

    inner class ViewHolder(val binding: SpeedIconItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Click event listener
     */
    fun interface OnItemClickListener {
        fun onThumbItemClick(view: View?, position: Int, value: Double)
    }
}
