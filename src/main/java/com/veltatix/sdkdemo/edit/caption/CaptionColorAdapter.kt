package com.veltatix.sdkdemo.edit.caption

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.databinding.CaptionColorItemBinding

/**
 * Color swatches from strings parsed by Color.parseColor, such as "#FF0000". currentPosition is
 * the highlighted index; a value outside the array highlights nothing.
 */
class CaptionColorAdapter(
    private val colorArray: Array<String>,
    var currentPosition: Int,
) :
    RecyclerView.Adapter<CaptionColorAdapter.ViewHolder>() {
    var onItemClickListener: OnItemClickListener? = null

    class ViewHolder(val binding: CaptionColorItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        //to set the default color as selected from bottom sheet
        if (currentPosition==position){
            holder.binding.captionBackgroundIV.visibility=View.VISIBLE
        }else{
            holder.binding.captionBackgroundIV.visibility=View.GONE
        }
        /**
         * Color.parseColor throws IllegalArgumentException on an unrecognized string, so a bad
         * entry fails at bind time.
         */
        holder.binding.captionColorIV.setCardBackgroundColor(Color.parseColor(colorArray[position]))

        /**
         * The position is captured at bind time, which holds while the array is not reordered. The
         * listener runs before the selection moves, so it still sees the old currentPosition.
         */
        holder.binding.captionColorIV.setOnClickListener {
            onItemClickListener?.onColorSelected(position)
            notifyItemChanged(currentPosition)  //to deselect the previously selected color
            currentPosition = position          //set the current position to selected color
            notifyItemChanged(position)

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.caption_color_item,
                parent,
                false
            )
        )
    }

    override fun getItemCount() = colorArray.size

    //send call back to the bottom sheet so that it can change the color when color is selected
    interface OnItemClickListener {
        fun onColorSelected(position: Int)
    }
}
