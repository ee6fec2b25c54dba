/*
 * Shows each RevampMusicItem of a MusicViewModelItem as one data-bound row in a RecyclerView. Both
 * the row count and each bound row come from revampMusicItemList, so handing a new item to
 * updateData redraws every row from the new list. Each row gets its adapter position, its item and
 * the one shared listener, and the layout's bindings route apply, play and download taps back
 * through SelravoMusicAdapterListener.
 */
package com.veltatix.sdkdemo.edit.music

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.veltatix.sdkdemo.databinding.ItemMusicSelravoBinding
import com.veltatix.sdkdemo.utils.Logger

class SelravoMusicAdapter(private var musicViewModelItem: MusicViewModelItem, private val listener: SelravoMusicAdapterListener) : RecyclerView.Adapter<SelravoMusicAdapter.ViewHolder>() {

    /**
     * Replaces the whole backing item and rebinds all rows, because no per-item differences are
     * computed.
     */
    fun updateData(musicVmItem: MusicViewModelItem) {
        this.musicViewModelItem = musicVmItem
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Logger.d("MusicRV", "onBindViewHolder: ${musicViewModelItem.revampMusicItemList[position]}")
        holder.bind(musicViewModelItem.revampMusicItemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        Logger.d("MusicRV", "onCreateViewHolder:  ")
        return ViewHolder(ItemMusicSelravoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return musicViewModelItem.revampMusicItemList.size
    }

    inner class ViewHolder(private val binding: ItemMusicSelravoBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(revampMusicItem: RevampMusicItem) {
            Logger.d("MusicRV", "bind: ${revampMusicItem.songName}")
            // Read at bind time, so the position passed to the listener is where the row sat when
            // it was last bound.
            binding.position = adapterPosition
            binding.clickListener = listener
            binding.musicItem = revampMusicItem
            binding.musicName.isSelected = true
        }
    }

    interface SelravoMusicAdapterListener {
        fun onApplyClicked(position: Int, musicItem: RevampMusicItem)
        fun onPlayClicked(position: Int, musicItem: RevampMusicItem)
        fun onDownloadClicked(position: Int, musicItem: RevampMusicItem)
    }

}
