package com.veltatix.sdkdemo.edit.caption

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.revamp.db.entities.FontInfo
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.databinding.LayoutFontItemBinding
import com.veltatix.sdkdemo.selravo.bindingadapters.GlideBindingAdapter

/**
 * Font choices, each with a selected and an unselected image. The selection is shown by swapping
 * which image loads, not by an overlay.
 */
class CaptionFontAdapter(
    val context: Context,
    private val fontArray: List<FontInfo>,
    var currentPosition: Int
) :
    RecyclerView.Adapter<CaptionFontAdapter.ViewHolder>() {
    var onItemClickListener: OnItemClickListener? = null

    class ViewHolder(val binding: LayoutFontItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        //to set the default font as selected from bottom sheet
        if (currentPosition==position){
            // Both branches set the image, so a recycled holder never keeps the previous row's
            // state.
            GlideBindingAdapter.setImageFromPost(holder.binding.fontIV,fontArray[position].fontSelected,false)
        }else{
            GlideBindingAdapter.setImageFromPost(holder.binding.fontIV,fontArray[position].fontUnselected,false)
        }


        /**
         * The old row is notified before currentPosition is reassigned. Reversing these steps
         * would leave two rows drawn as selected.
         */
        holder.binding.fontIV.setOnClickListener {
            onItemClickListener?.onFontSelected(position)
            notifyItemChanged(currentPosition)  //to deselect the previously selected font
            currentPosition = position          //set the current position to selected font
            notifyItemChanged(position)

        }
    }




    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.layout_font_item,
                parent,
                false
            )
        )
    }

    override fun getItemCount() = fontArray.size

    //send call back to the bottom sheet so that it can change the font when font is selected
    interface OnItemClickListener {

        fun onFontSelected(position: Int)
    }
}
