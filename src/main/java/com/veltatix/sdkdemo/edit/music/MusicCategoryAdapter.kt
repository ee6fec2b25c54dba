/*
 * Shows category names as chips in a RecyclerView and keeps one selected index. The selected chip
 * is tinted purple and the rest black. A tap first informs the registered listener, then, if the
 * selection moved, rebinds only the old and new rows.
 */
package com.veltatix.sdkdemo.edit.music

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.databinding.MusicCategoryItemBinding

class MusicCategoryAdapter(
    var mContext: Context,
    var categoryList: ArrayList<String>
) : RecyclerView.Adapter<MusicCategoryAdapter.ViewHolder>() {
    private var mClickListener: OnItemClickListener? = null
    /**
     * Starts at the first category and is not checked against categoryList's size.
     */
    var selectedCategory = 0

    inner class ViewHolder(val binding: MusicCategoryItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.categoryText.text = categoryList[position]

        /**
         * Both branches set a tint, because a recycled holder keeps whatever tint it had before.
         */
        if (selectedCategory == position) {
            holder.binding.categoryText.background.setTint(
                ContextCompat.getColor(
                    mContext,
                    R.color.category_select_purple
                )
            )
        } else {
            holder.binding.categoryText.background.setTint(
                ContextCompat.getColor(
                    mContext,
                    R.color.category_unselect_black
                )
            )
        }

        /**
         * The listener is called even when the tapped chip is already selected; the position
         * reported is the one captured when the row was bound.
         */
        holder.binding.categoryLayout.setOnClickListener {
            mClickListener?.onCategorySelect(it, position)
            if (selectedCategory != position) {
                val lastIndex = selectedCategory
                selectedCategory = position
                notifyItemChanged(lastIndex)
                notifyItemChanged(selectedCategory)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MusicCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mClickListener = listener
    }

    /**
     * Receives the tapped view and its bound position before the selection is updated.
     */
    interface OnItemClickListener {
        fun onCategorySelect(v: View?, position: Int)
    }
}
