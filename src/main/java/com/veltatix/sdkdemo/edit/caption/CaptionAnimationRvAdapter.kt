/*
 * Shows a list of caption animations, each with a preview image, and tracks one selected row by
 * its index. Binding sets the row's animation, its selected flag and its none flag from the list.
 * A tap on a row's background stores that index as selected, redraws the rows so only that one
 * shows as selected, and then passes the index and the animation's type to the listener.
 */
package com.veltatix.sdkdemo.edit.caption

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.databinding.LayoutAnimationItemBinding
import com.veltatix.sdkdemo.selravo.bindingadapters.GlideBindingAdapter

class CaptionAnimationRvAdapter(
    val animationList: List<CaptionAnimation>,
    var selectedPosition: Int = 0
) : RecyclerView.Adapter<CaptionAnimationRvAdapter.ViewHolder>() {

    var captionRvListener: AnimRvCallbacks? = null

    class ViewHolder(val binding: LayoutAnimationItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.animation = animationList[position]
        holder.binding.isSelected = position == selectedPosition
        holder.binding.isNone = animationList[position].isNone
        holder.binding.fontBG.setOnClickListener {
            selectedPosition = position
            notifyItemChanged(position)
            // Together with the next call this redraws every row, so the row that was selected
            // before loses its highlight without its index having been kept.
            notifyItemRangeChanged(0, position)
            notifyItemRangeChanged(position, itemCount)
            captionRvListener?.animationItemClicked(position, animationList[position].type)
        }

        animationList[position].previewGifUri?.let {
            GlideBindingAdapter.setImageFromPost(holder.binding.fontIV, it, false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.layout_animation_item,
                parent,
                false
            )
        )

    override fun getItemCount() = animationList.size
}
