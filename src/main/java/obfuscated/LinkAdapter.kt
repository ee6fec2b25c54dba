/*
 * Shows Link items in a RecyclerView, each row inflated from item_link through data binding.
 * DiffUtil matches rows by messageId and rebinds a row only when its url, domain, title or
 * imageUrl changes; other fields of Link don't trigger a rebind. A tap on a row passes the item
 * and its current position to onItemClick.
 */
package obfuscated

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.selravo.R

class LinkAdapter(
    val onItemClick: (link: Link, position: Int) -> Unit
) : ListAdapter<Link, LinkAdapter.ItemViewHolder>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Link>() {
            override fun areItemsTheSame(oldItem: Link, newItem: Link): Boolean {
                // A Link whose URL changes but keeps its messageId is treated as the same row, so
                // it is updated in place rather than removed and re-inserted.
                return oldItem.messageId == newItem.messageId
            }

            override fun areContentsTheSame(oldItem: Link, newItem: Link): Boolean {
                return oldItem.url == newItem.url
                        && oldItem.domain == newItem.domain
                        && oldItem.title == newItem.title
                        && oldItem.imageUrl == newItem.imageUrl
            }
        }
    }

    inner class ItemViewHolder(val binding: RoundedItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                val position = adapterPosition
                // A holder that is being removed or is not yet laid out reports NO_POSITION, and
                // getItem would fail with it, so the tap is dropped.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                onItemClick(
                    getItem(position),
                    position
                )
            }
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        // index is 1 only for the last position: with 3 items, position 2 gives 1 and positions 0
        // and 1 give 0.
        val index = if (position == currentList.size - 1) 1 else 0

        holder.binding.apply {
            this.item = item
            // The last item is drawn without its separator
            this.index = if (index == 1) View.INVISIBLE else View.VISIBLE
            // Applies the bindings at once instead of on the next frame, so the row already shows
            // the new item when RecyclerView measures it.
            executePendingBindings()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_link,
                parent,
                false

            )
        )
    }

}
