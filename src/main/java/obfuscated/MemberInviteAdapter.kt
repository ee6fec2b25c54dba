/*
 * Shows suggested friends in a RecyclerView through data binding. The ListAdapter diffs the
 * submitted lists with DIFF_CALLBACK, so only changed rows are rebound. A tap on a row's action
 * button passes that row's FriendEntity to onItemClick.
 */
package obfuscated

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class MemberInviteAdapter(
    val onItemClick: (FriendEntity) -> kotlin.Unit
) : ListAdapter<FriendEntity, MemberInviteAdapter.InviteViewHolder>(DIFF_CALLBACK) {

    inner class InviteViewHolder(val binding: ItemInviteSuggestedFriendBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once per holder and looks up the position at click time, because
            // a recycled holder shows different items over its life.
            binding.actionButton.setOnClickListener {
                val position = bindingAdapterPosition
                // NO_POSITION happens while the item is being removed or the adapter is being
                // updated, so such clicks are dropped.
                if (position != RecyclerView.NO_POSITION) {
                    onItemClick(getItem(position))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InviteViewHolder {
        val binding = ItemInviteSuggestedFriendBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return InviteViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InviteViewHolder, position: Int) {
        with(holder.binding) {
            friend = getItem(position)
            // Applies the binding right away so a recycled row never shows the previous friend for
            // a frame.
            executePendingBindings()
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FriendEntity>() {
            override fun areItemsTheSame(oldItem: FriendEntity, newItem: FriendEntity): Boolean {
                return oldItem.id == newItem.id
            }

            // Changes in name, picture or added state cause a rebind. Matching ids with equal
            // values here leave the row untouched.
            override fun areContentsTheSame(oldItem: FriendEntity, newItem: FriendEntity): Boolean {
                return oldItem.name == newItem.name &&
                        oldItem.profilePicture == newItem.profilePicture &&
                        oldItem.isAdded.get() == newItem.isAdded.get()
            }
        }
    }
}
