/*
 * Shows compound-caption style rows from a list of AssetItem, marking the row at selectedPos and
 * picking its picture. The setters only store values and call no notify method, so the caller must
 * notify the adapter before changes appear. On bind, a tap on the row is routed to the stored
 * listener.
 */
package com.veltatix.sdkdemo.edit.compoundcaption

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.edit.data.AssetItem

/**
 * Written from its callers (the compound-caption editor): the horizontal list of compound-caption styles. Each row
 * shows the style's name and its picture (the "selected" picture on the selected row); a tap reports the view and
 * position to the listener.
 */
class CompoundCaptionAdaper(private val context: Context) : RecyclerView.Adapter<CompoundCaptionAdaper.ViewHolder>() {
    private var assetList: List<AssetItem> = ArrayList()
    /**
     * -1 matches no position, so no row starts selected.
     */
    private var selectedPos = -1
    private var onItemClickListener: ((View, Int) -> Unit)? = null

    fun setAssetList(assetList: List<AssetItem>) {
        this.assetList = assetList
    }

    fun setSelectedPos(selectedPos: Int) {
        this.selectedPos = selectedPos
    }

    fun setOnItemClickListener(listener: (view: View, position: Int) -> Unit) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_asset_compound_catpion_style, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // asset may be null, and then the name is null and the picture is cleared.
        val asset = assetList[position].asset
        holder.name.text = asset?.name
        holder.itemView.isSelected = position == selectedPos
        // A selected row whose onSelectCoverUrl is null falls back to coverUrl.
        val cover = if (position == selectedPos && asset?.onSelectCoverUrl != null) asset.onSelectCoverUrl else asset?.coverUrl
        if (cover != null) {
            Glide.with(context).load(cover).into(holder.cover)
        } else {
            // Clearing stops a recycled holder from keeping another row's picture.
            holder.cover.setImageDrawable(null)
        }
        // The position is read at tap time, so it can be RecyclerView.NO_POSITION while the row is
        // being removed.
        holder.itemView.setOnClickListener { view ->
            onItemClickListener?.invoke(view, holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount(): Int = assetList.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cover: ImageView = itemView.findViewById(R.id.thumb_iv)
        val name: TextView = itemView.findViewById(R.id.tv_name)
    }
}
