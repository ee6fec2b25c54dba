/*
 * Shows suggested friends as a list of checkable rows and reports which ones are checked.
 * DIFF_CALLBACK matches rows by id and redraws one when its name, picture or isAdded flag changes.
 * Each holder wires its checkbox to a CheckedChangeListener built with the holder and this
 * adapter, and getSelectedNames reads the isAdded flags back from currentList.
 */
package obfuscated

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.selravo.R

class SuggestedFriendsAdapter(
    val onItemChecked: (position: Int) -> Unit
) : ListAdapter<FriendEntity, SuggestedFriendsAdapter.SuggestedFriendViewHolder>(
    DIFF_CALLBACK
) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FriendEntity>() {
            override fun areItemsTheSame(oldItem: FriendEntity, newItem: FriendEntity): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: FriendEntity, newItem: FriendEntity): Boolean {
                return oldItem.name == newItem.name &&
                        oldItem.profilePicture == newItem.profilePicture &&
                        oldItem.isAdded.get() == newItem.isAdded.get()
            }
        }
    }

    // Ids of the checked friends
    fun getSelectedNames(): List<String> {
        // Returns ids, not names, in currentList order; the list is empty when nothing is checked.
        return currentList.filter { it.isAdded.get() }.map { it.id }
    }

    inner class SuggestedFriendViewHolder(val binding: CheckableItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.checkBox.setOnCheckedChangeListener(null) // Clear previous listener
            binding.checkBox.setOnCheckedChangeListener(CheckedChangeListener(this, this@SuggestedFriendsAdapter))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestedFriendViewHolder {
        val binding = CheckableItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SuggestedFriendViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SuggestedFriendViewHolder, position: Int) {
        val friend = getItem(position)
        // The row layout binds to the entity as its viewModel; executePendingBindings applies it
        // now, so a recycled row shows the new friend at once.
        holder.binding.viewModel = friend
        holder.binding.executePendingBindings()
    }
}
