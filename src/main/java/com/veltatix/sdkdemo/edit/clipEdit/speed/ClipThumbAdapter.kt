/*
 * Binds a RecyclerView of clip thumbnails. Each row loads its fileData path through Glide and
 * draws a selected or unselected frame based on selectedClip. When the context is a MusicActivity
 * or RecordActivity, the thumbnail gets a music_blue_tinge foreground, and a non-null volumeData
 * entry at the same position shows a percentage label. Tapping a thumbnail forwards the click to
 * the registered listener and moves the selection.
 */
package com.veltatix.sdkdemo.edit.clipEdit.speed

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.databinding.ItemClipThumbBinding
import com.veltatix.sdkdemo.edit.music.MusicActivity
import com.veltatix.sdkdemo.edit.record.RecordActivity

class ClipThumbAdapter(
    var mContext: Context,
    var fileData: ArrayList<String>?,
    var volumeData: List<String?>?
) : RecyclerView.Adapter<ClipThumbAdapter.ViewHolder>() {

    private var mClickListener: OnItemClickListener? = null
    /**
     * Position of the highlighted row. A value of -1 draws every row as selected and ignores taps
     * entirely.
     */
    var selectedClip = 0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemClipThumbBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return fileData?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItemCount returns 0 when fileData is null, so binding only happens for a non-null
        // list.
        val str: String = fileData!![position]
        Glide.with(mContext).asBitmap().load(str).into(holder.binding.imageThumb)
        // When selectedClip is -1 this condition is false, so the else branch runs and the row
        // gets the selected frame.
        if (selectedClip != position && selectedClip != -1) {
            holder.binding.layoutAsset
                .background = ContextCompat
                .getDrawable(mContext, R.drawable.fx_item_radius_shape_unselect)
        } else {
            holder.binding.layoutAsset
                .background = ContextCompat
                .getDrawable(mContext, R.drawable.fx_item_radius_shape_select)
        }
        if (mContext is MusicActivity || mContext is RecordActivity) {
            // View.foreground is only available from API 23, so older devices skip the tint.
            if (Build.VERSION.SDK_INT >= 23) {
                holder.binding.imageThumb
                    .foreground = ColorDrawable(ContextCompat.getColor(mContext, R.color.music_blue_tinge))
            }
            // Both volume views are hidden first so that a recycled holder doesn't keep a label
            // from a previous row.
            holder.binding.volumeImage.visibility = View.GONE
            holder.binding.volumeText.visibility = View.GONE
            if (volumeData != null) {
                // volumeData is indexed by the same position, so it must be at least as long as
                // fileData. For example, an entry of "80" shows as "80%".
                val x = volumeData!![position]
                if (x != null) {
                    holder.binding.volumeImage.visibility = View.VISIBLE
                    holder.binding.volumeText.visibility = View.VISIBLE
                    holder.binding.volumeText.text = "$x%"
                }
            }
        }

        holder.binding.imageThumb.setOnClickListener { view: View? ->
            if (selectedClip != -1) {
                mClickListener?.onThumbItemClick(view, position)
                if (selectedClip != position) {
                    // The old row is redrawn before selectedClip changes, and then the new one.
                    // Moving from 2 to 5 rebinds rows 2 and 5.
                    notifyItemChanged(selectedClip)
                    selectedClip = position
                    notifyItemChanged(selectedClip)
                }
            }
        }
    }

    inner class ViewHolder(val binding: ItemClipThumbBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * 设置点击事件
     *
     * @param listener
     */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mClickListener = listener
    }

    /**
     * 点击事件接口，方便添加点击事件
     */
    interface OnItemClickListener {
        fun onThumbItemClick(view: View?, position: Int)
    }
}
