/*
 * Shows one thumbnail-sequence row per MusicSqAdapterItem. When a row is bound, the adapter resets
 * the first description to the item's full length and fills the sequence view, with or without a
 * volume label. It then applies any zoom step and widens the row's container to the sequence
 * width. The shared fields curZoom and shouldShowVolume are read on every bind, so changes to them
 * show only after rows are bound again. Taps on a row's record area go to the optional listener.
 */
package com.veltatix.sdkdemo.edit.music

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.veltatix.sdkdemo.databinding.MusicVideoItemBinding

import java.util.ArrayList

class MusicVideoSqAdapter constructor(var mContext: Context, var fileData: ArrayList<MusicSqAdapterItem>) :
    RecyclerView.Adapter<MusicVideoSqAdapter.ViewHolder>() {

    /**
     * Stays null until setOnItemClickListener is called; taps are ignored until then.
     */
    private var sqClickListener: OnSqItemClickListener? = null
    inner class ViewHolder(val binding: MusicVideoItemBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * 1 zooms in and -1 zooms out once per bind; any other value leaves the zoom unchanged.
     */
    var curZoom = 0
    var shouldShowVolume = true

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (fileData[position].infoDescArray[0]).inPoint = 0
        (fileData[position].infoDescArray[0]).outPoint = fileData[position].duration;
        if (shouldShowVolume) {
            // A volume of "80" is shown as "80%".
            holder.binding.sqView.initData(
                fileData[position].duration,
                fileData[position].infoDescArray,
                true,
                fileData[position].videoVolume+"%",
                true
            )
        } else {
            holder.binding.sqView.initData(
                fileData[position].duration,
                fileData[position].infoDescArray,
                true,
                null,
                true
            )
        }
        if (curZoom == 1) {
            holder.binding.sqView.sqView.zoomInSequence()
            holder.binding.sqView.reLayoutAllViews()
        } else if (curZoom == -1) {
            holder.binding.sqView.sqView.zoomOutSequence()
            holder.binding.sqView.reLayoutAllViews()
        }
        // Runs after zooming, so the width matches the zoomed sequence. The !! throws if the
        // sequence view is missing.
        holder.binding.containerLayout.layoutParams =
            RelativeLayout.LayoutParams(holder.binding.sqView.sqView?.sequenceWidth!!, ViewGroup.LayoutParams.MATCH_PARENT)
        // This captures the position the row had when it was bound.
        holder.binding.sqView.recordAreasLayout.setOnClickListener {
            if (sqClickListener != null) {
                sqClickListener?.onSqClick(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            MusicVideoItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        )
    }

    override fun getItemCount(): Int {
        return fileData.size
    }

    interface OnSqItemClickListener {
        fun onSqClick(position: Int)
    }

    fun setOnItemClickListener(listener: OnSqItemClickListener) {
        sqClickListener = listener
    }
}
