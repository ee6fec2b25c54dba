/*
 * Lists sticker thumbnails from a nullable list that can be replaced through stickerList. Each row
 * is filled through a data-binding variable. Taps on the thumbnail are reported to clickListener
 * with the bound position.
 */
package com.veltatix.sdkdemo.edit.clipEdit.sticker

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.veltatix.sdkdemo.databinding.StickerListItemBinding

class StickerListAdapter(
    var context: Context,
    var stickerList: ArrayList<StickerItem>?,
    var clickListener: OnItemClickListener
) : RecyclerView.Adapter<StickerListAdapter.StickerListViewHolder>() {

    override fun getItemCount(): Int {
        // A null or empty list both give zero rows, so the non-null assertion is reached only when
        // the list has items.
        return if (stickerList.isNullOrEmpty()) 0 else stickerList?.size!!
    }

    override fun onBindViewHolder(holder: StickerListViewHolder, position: Int) {
        // A null entry leaves the holder's previous binding in place.
        stickerList?.get(position)?.let { holder.bind(it) }
        val circularProgressDrawable = CircularProgressDrawable(context)
        circularProgressDrawable.setStrokeWidth(5f)
        circularProgressDrawable.setCenterRadius(30f)
        circularProgressDrawable.setColorSchemeColors(Color.WHITE)
        // Returning false leaves the touch unconsumed, so the click listener below still fires.
        holder.binding.stickerThumb.setOnTouchListener { v, event ->
            false
        }
        holder.binding.stickerThumb.setOnClickListener { view ->
            run {
                   // position is fixed when the row is bound and is not re-read at tap time.
                   clickListener.onStickerItemClick(view, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerListViewHolder {
        val binding =
            StickerListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StickerListViewHolder(binding)
    }

    inner class StickerListViewHolder(val binding: StickerListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(stickerItem: StickerItem) {
            // Assigns the layout's sticker variable; the layout expressions then fill the row from
            // it.
            binding.sticker = stickerItem
        }
    }

    interface OnItemClickListener {
        fun onStickerItemClick(view: View?, position: Int)
    }
}
