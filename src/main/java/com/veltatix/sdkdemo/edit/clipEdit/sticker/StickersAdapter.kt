/*
 * Lists StickerInfo items through data binding and marks one row as selected. selectedIndex
 * decides how each row looks: the selected row gets the selected-caption background and a visible
 * delete button, and every other row gets a black background with the button gone. A card tap
 * reports the position to the listener and then moves the mark, while a delete tap only notifies
 * the listener.
 */
package com.veltatix.sdkdemo.edit.clipEdit.sticker

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.databinding.StickerItemBinding
import com.veltatix.sdkdemo.utils.dataInfo.StickerInfo

class StickersAdapter(
    var context: Context,
    var fileData: ArrayList<StickerInfo>,
    var mClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<StickersAdapter.ViewHolder>() {
    /**
     * Starts at 0, so the first row is marked before any tap.
     */
    var selectedIndex = 0

    interface OnItemClickListener {
        fun onStickerItemClick(view: View?, position: Int)
        fun onStickerDeleteClick()
    }

    override fun getItemCount(): Int {
        return if (!fileData.isEmpty()) {
            fileData.size
        } else
            0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: StickerItemBinding = StickerItemBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Rebinds both the old and the new row so that just one stays marked. Tapping the row that is
     * already marked changes nothing.
     */
    fun updateSelectedUI(index: Int) {
        if (selectedIndex != index) {
            notifyItemChanged(selectedIndex)
            selectedIndex = index
            notifyItemChanged(selectedIndex)
        }
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        fileData?.get(position)?.let { holder.bind(it) }
        if (selectedIndex == position) {
            holder.binding.stickerIv.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.item_selected_caption
                )
            )
            holder.binding.deleteSticker.visibility = View.VISIBLE
        } else {
            holder.binding.stickerIv.setBackground(ColorDrawable(Color.BLACK))
            holder.binding.deleteSticker.visibility = View.GONE
        }

        holder.binding.imageCardView.setOnClickListener {
            // The position is the one captured at bind time, and the listener hears the tap before
            // the mark moves.
            mClickListener.onStickerItemClick(it, position)
            updateSelectedUI(position)
        }
        holder.binding.deleteSticker.setOnClickListener {
            mClickListener.onStickerDeleteClick()
        }
    }

    inner class ViewHolder(val binding: StickerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(sticker: StickerInfo) {
            // The item layout reads the sticker from the binding to draw it.
            binding.stickerItem = sticker
        }
    }
}
