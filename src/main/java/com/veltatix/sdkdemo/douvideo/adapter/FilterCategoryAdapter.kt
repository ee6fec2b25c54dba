/*
 * Binds each AssetInfoDescription in categoryData to a row showing its image and name, and tints
 * the row at selectedClip yellow while every other row is white. A tap on a row is passed to
 * clickListener with that row's position, but the adapter never moves the highlight on its own.
 * The caller decides whether to select the row and must call updateSelectedUI to repaint it.
 */
package com.veltatix.sdkdemo.douvideo.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.databinding.FilterCategoryItemBinding
import com.veltatix.sdkdemo.edit.data.AssetInfoDescription
import androidx.core.content.ContextCompat

class FilterCategoryAdapter(
    var context: Context,
    var categoryData: ArrayList<AssetInfoDescription>,
    var clickListener:OnItemClickListener
) :
    RecyclerView.Adapter<FilterCategoryAdapter.ViewHolder>() {

    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted before any
     * call. A value of -1 highlights no row and stops taps from reaching clickListener.
     */
    var selectedClip = 0

    override fun getItemCount(): Int {
        return categoryData.size
    }

    /**
     * Rebinds only the old and new rows. For example, moving from 2 to 5 calls
     * notifyItemChanged(2) and then notifyItemChanged(5). Passing the current value does nothing.
     */
    fun updateSelectedUI(selectedPosition: Int) {
        if (this.selectedClip != selectedPosition) {
            notifyItemChanged(this.selectedClip)
            this.selectedClip = selectedPosition
            notifyItemChanged(this.selectedClip)
        }
    }

    interface OnItemClickListener {
        fun onThumbItemClick(v: View?, position: Int)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val description = categoryData[position]
        holder.binding.categoryIv.setImageResource(description.imageId)
        holder.binding.categoryName.text = description.assetName
        // Both branches set the text color and the image tint because a recycled holder keeps the
        // colors of the row it showed before.
        if (selectedClip == position) {
            holder.binding.categoryName.setTextColor(
                ContextCompat.getColor(context, R.color.keyframe_yellow)
            )
            holder.binding.categoryIv.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.keyframe_yellow
                )
            )
        } else {
            holder.binding.categoryName.setTextColor(
                ContextCompat.getColor(context, R.color.white)
            )
            holder.binding.categoryIv.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))
        }
        // selectedClip is read when the tap happens, not when the row is bound, so setting it to
        // -1 also blocks taps on rows that were not rebound.
        holder.binding.root.setOnClickListener { v ->
            if (selectedClip != -1) {
                clickListener.onThumbItemClick(v, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FilterCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: FilterCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
