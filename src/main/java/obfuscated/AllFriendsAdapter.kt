/*
 * Shows game friends in a RecyclerView, filtered by a case-insensitive name match on query, and
 * sends row taps to one of two callbacks. Every list given to submitList is kept whole in
 * allFriends, and only its matching rows go on to ListAdapter's diffing. Setting query passes the
 * kept list back through submitList, so the filter is applied again. Each row binds its friend to
 * a data-binding layout.
 */
package obfuscated

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class AllFriendsAdapter(
    val onItemClick: (GameFriendEntity) -> Unit,
    val onItemAction: (GameFriendEntity) -> Unit
) : ListAdapter<GameFriendEntity, RecyclerView.ViewHolder>(
    DIFF_CALLBACK
) {

    companion object {
        /**
         * Rows count as the same friend when userId matches. Only name, cid, profilePicture and
         * isSuggestedFriend are compared for contents, so a change in any other field does not
         * redraw the row.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GameFriendEntity>() {
            override fun areItemsTheSame(
                oldModel: GameFriendEntity,
                newModel: GameFriendEntity
            ): Boolean {
                return (
                    oldModel.userId ==
                        newModel.userId
                    )
            }

            override fun areContentsTheSame(
                oldModel: GameFriendEntity,
                newModel: GameFriendEntity
            ): Boolean {
                return (
                    (oldModel.name == newModel.name) &&
                        (oldModel.cid == newModel.cid) &&
                        (oldModel.profilePicture == newModel.profilePicture) &&
                        (oldModel.isSuggestedFriend == newModel.isSuggestedFriend)
                    )
            }
        }
    }

    /** Every row loaded so far; the list shows those whose name holds [query] (the screen's search box). */
    var allFriends: List<GameFriendEntity> = emptyList()
        private set

    var query: String = ""
        set(value) {
            field = value
            // Because allFriends is passed back into submitList, the full list is kept and only
            // the shown subset changes.
            submitList(allFriends)
        }

    override fun submitList(list: List<GameFriendEntity>?) {
        // A null list becomes empty. An empty query matches every name. With "Ana" and "Bob" and
        // query "an", only "Ana" is shown.
        allFriends = list.orEmpty()
        super.submitList(allFriends.filter { it.name.contains(query, ignoreCase = true) })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemAllFriendsBinding.inflate(inflater, parent, false)
        return AllFriendsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates AllFriendsViewHolder.
        val allFriendHolder = holder as AllFriendsViewHolder
        val allFriendData = getItem(position)
        // Applies the binding at once, so a recycled row does not briefly show the previous
        // friend.
        allFriendHolder.binding.data = allFriendData
        allFriendHolder.binding.executePendingBindings()
    }

    inner class AllFriendsViewHolder(val binding: ItemAllFriendsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // A suggested friend has no chat yet: its row takes the action (start one), others the click.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                // getItem reads the filtered list, so the position matches the row the user sees.
                val friend = getItem(position)
                if (friend.isSuggestedFriend) onItemAction.invoke(friend) else onItemClick.invoke(friend)
            }
        }
    }
}
