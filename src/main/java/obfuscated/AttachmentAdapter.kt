/*
 * Shows admin attachments as square tiles through a ListAdapter. Items are matched by messageId
 * and count as changed only when the thumbnail URL or type differs. Binding picks one image load
 * per tile, and clicks report the item with its current adapter position.
 */
package obfuscated

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import androidx.databinding.DataBindingUtil
import app.selravo.R
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class AttachmentAdapter(val onItemClick: (AdminAttachment, Int) -> Unit, val onLoadMore: () -> Unit) :
    ListAdapter<AdminAttachment, AttachmentAdapter.AttachmentViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        val binding = DataBindingUtil.inflate<SquareItemBinding>(LayoutInflater.from(parent.context), R.layout.item_attachment_admin, parent, false)
        return AttachmentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        getItem(position).let { item ->
            holder.binding.item = item
            // The FILE check comes first, so a file in the last position gets its icon without the
            // extra padding.
            when {
                item.type == AttachmentType.FILE -> Glide.with(holder.binding.root.context)
                    .load(item.fileIconRes)
                    .fitCenter()
                    .into(holder.binding.leftIcon)
                // Example: with 5 items, only the holder at layout position 4 takes this branch,
                // getting 15dp padding and the fileIconRes image.
                holder.layoutPosition == currentList.size - 1 -> {
                    holder.binding.leftIcon.setPadding(holder.padding, holder.padding, holder.padding, holder.padding)
                    Glide.with(holder.binding.root.context)
                        .load(item.fileIconRes)
                        .fitCenter()
                        .into(holder.binding.leftIcon)
                }
                else -> Glide.with(holder.binding.root.context)
                    .load(item.thumbnailUrl)
                    .centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.binding.leftIcon)
            }
            // Flushes the item binding now so it matches the image just requested.
            holder.binding.executePendingBindings()
        }
    }

    inner class AttachmentViewHolder(val binding: SquareItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * 15dp is converted to pixels once per holder.
         */
        val padding = ToastUtils.dpToPx(15f)

        init {
            binding.squareLayout.setOnClickListener {
                val position = bindingAdapterPosition
                // The position is NO_POSITION while the holder is not bound to an item, so the
                // click is dropped rather than indexing the list.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                onItemClick(getItem(position), position)
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AdminAttachment>() {
            override fun areItemsTheSame(oldItem: AdminAttachment, newItem: AdminAttachment): Boolean {
                // Two attachments sharing a messageId are treated as the same item.
                return oldItem.messageId == newItem.messageId
            }

            override fun areContentsTheSame(oldItem: AdminAttachment, newItem: AdminAttachment): Boolean {
                // Changes to fields other than thumbnailUrl and type do not cause a rebind.
                return oldItem.thumbnailUrl == newItem.thumbnailUrl && oldItem.type == newItem.type
            }
        }
    }
}
