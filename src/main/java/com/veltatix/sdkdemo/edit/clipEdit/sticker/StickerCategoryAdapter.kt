/*
 * Shows sticker category names as chips, each colored from a fixed five-color palette chosen by
 * position. selectedCategory holds the index of the highlighted chip. A tap first reports the
 * position to the OnItemClickListener. When a different chip was tapped, the old and new positions
 * are then rebound so only one chip stays highlighted.
 */
package com.veltatix.sdkdemo.edit.clipEdit.sticker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.databinding.StickerCategoryItemBinding

class StickerCategoryAdapter(
    var context: Context,
    var categoryList: ArrayList<String>,
    private val mClickListener: OnItemClickListener) : RecyclerView.Adapter<StickerCategoryAdapter.ViewHolder>() {

    /**
     * Color resource ids, not color values; they are resolved through ContextCompat at bind time.
     */
    val colorArray = arrayListOf<Int>(
        R.color.sticker_category_color_1,
        R.color.sticker_category_color_2,
        R.color.sticker_category_color_3,
        R.color.sticker_category_color_4,
        R.color.sticker_category_color_5)
    /**
     * Starts at 0, so the first category is highlighted before any tap.
     */
    var selectedCategory = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            StickerCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: StickerCategoryItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = categoryList[position]
        // The palette repeats every five items; for example, position 7 gives 7 % 5 = 2, the third
        // color.
        val textColor = colorArray[position%5]
        holder.binding.boundaryCardView.background.setTint(ContextCompat.getColor(context, textColor))
        holder.binding.categoryText.text = category
        // The selected chip inverts the scheme: white text on the category color. Other chips use
        // colored text on the sheet background.
        if(selectedCategory == position){
            holder.binding.categoryText.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.binding.categoryText.background.setTint(ContextCompat.getColor(context, textColor))
        }else{
            holder.binding.categoryText.setTextColor(ContextCompat.getColor(context, textColor))
            holder.binding.categoryText.background.setTint(ContextCompat.getColor(context, R.color.bottom_sheet_bg_color))
        }
        // The listener captures position at bind time and is reset on every rebind.
        holder.binding.categoryLayout.setOnClickListener { view ->
            mClickListener.onCategorySelect(view, position)
            // Tapping the chip that is already selected still notifies the listener but causes no
            // rebind.
            if (selectedCategory != position) {
                // The old index is notified before it is overwritten so its chip is redrawn
                // unselected.
                notifyItemChanged(selectedCategory)
                selectedCategory = position
                notifyItemChanged(selectedCategory)
            }
        }
    }

    interface OnItemClickListener {
        fun onCategorySelect(view: View?, position: Int)
    }
}
