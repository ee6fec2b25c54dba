/*
 * Shows media attachments as a RecyclerView list. ListAdapter diffs each submitted list through
 * DIFF_CALLBACK, and rows are inflated and bound with data binding. Each view holder wires its row
 * taps once, through a MediaRowClickListener that gets both the holder and this adapter.
 */
package obfuscated

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.selravo.R

class MediaListAdapter(val onItemClick: Function2<MediaAttachment, Int, Unit>) : ListAdapter<MediaAttachment, MediaListAdapter.MediaViewHolder>(DIFF_CALLBACK) {

    open override fun onBindViewHolder(viewHolder: MediaViewHolder, i: Int) {
        val item: MediaAttachment = getItem(i)
        viewHolder.binding.setItem(item)
        // Applies the new item at once, so a recycled row never shows its previous attachment
        // during layout.
        viewHolder.binding.executePendingBindings()
    }

    open override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MediaViewHolder {
        val binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.context), R.layout.item_media, viewGroup, false) as ItemMediaBinding
        return MediaViewHolder(binding)
    }

    companion object {

        val DIFF_CALLBACK: DiffUtil.ItemCallback<MediaAttachment> = object : DiffUtil.ItemCallback<MediaAttachment>() {

            // Only thumbnailUrl and type are compared, so changes to any other field leave the row
            // unbound.
            open override fun areContentsTheSame(oldItem: MediaAttachment, newItem: MediaAttachment): Boolean = oldItem.thumbnailUrl == newItem.thumbnailUrl && oldItem.type == newItem.type

            // A row's identity is its messageId, so items with the same messageId are treated as
            // the same row when the list is diffed.
            open override fun areItemsTheSame(oldItem: MediaAttachment, newItem: MediaAttachment): Boolean = oldItem.messageId == newItem.messageId
        }
    }

    inner class MediaViewHolder(val binding: ItemMediaBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        init {
            // Attached once when the holder is created, not on every bind.
            binding.container.setOnClickListener(MediaRowClickListener(this, this@MediaListAdapter, 1))
        }
    }
}
