/*
 * Shows a list of ChannelEntity2 groups in a RecyclerView, one data-bound
 * item_non_member_chat_group row each. List updates go through ListAdapter diffing with
 * GroupDiffCallback. Each holder routes row taps and join-button taps to the two constructor
 * callbacks, passing the item, its adapter position and this adapter's groupsSection.
 * updateJoinState lets callers switch a row between its progress bar and join button.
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

class GroupsAdapter(
    val groupsSection: FeedType2,
    val onItemClicked: (group: ChannelEntity2, position: Int, groupsSection: FeedType2) -> Unit,
    val onJoinClicked: (group: ChannelEntity2, position: Int, groupsSection: FeedType2) -> Unit
) :
    ListAdapter<ChannelEntity2, RecyclerView.ViewHolder>(
        GroupDiffCallback,
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemNonMemberChatGroupBinding>(
            LayoutInflater.from(parent.context), R.layout.item_non_member_chat_group, parent, false
        )
        return GroupViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only ever creates GroupViewHolder.
        val viewHolder = holder as GroupViewHolder
        // Positions past currentList are skipped. executePendingBindings applies the new item at
        // once, so the row is drawn with its current data rather than a frame later.
        if (position < this.currentList.size) {
            getItem(position)?.let {
                viewHolder.binding.item = it
                holder.binding.executePendingBindings()
            }
        }
    }

    companion object {
        /**
         * Rows are matched by id. Only name, description, imageUrl and the current joinState value
         * decide whether a matched row is rebound, so changes to other fields do not refresh it.
         */
        private object GroupDiffCallback : DiffUtil.ItemCallback<ChannelEntity2>() {
            override fun areItemsTheSame(
                oldItem: ChannelEntity2,
                newItem: ChannelEntity2
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: ChannelEntity2,
                newItem: ChannelEntity2
            ): Boolean {
                return oldItem.name == newItem.name &&
                        oldItem.description == newItem.description &&
                        oldItem.imageUrl == newItem.imageUrl &&
                        oldItem.joinState.get() == newItem.joinState.get()
            }
        }
    }

    inner class GroupViewHolder(
        val binding: ItemNonMemberChatGroupBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION while the row is being removed or not yet
                // bound, so the tap is dropped instead of reading a wrong item.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                getItem(position)?.let {
                    this@GroupsAdapter.onItemClicked.invoke(it, position, groupsSection)
                }
            }
            binding.buttonJoin.setOnClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                getItem(position)?.let {
                    this@GroupsAdapter.onJoinClicked.invoke(it, position, groupsSection)
                }
            }
        }

        /**
         * The two flags are independent, so both views can be visible or hidden at the same time.
         */
        fun updateJoinState(showProgress: Boolean, showButton: Boolean) {
            binding.joinProgressBar.visibility = if (showProgress) View.VISIBLE else View.GONE
            binding.buttonJoin.visibility = when {
                showButton -> View.VISIBLE
                else -> View.GONE
            }
        }
    }
}
