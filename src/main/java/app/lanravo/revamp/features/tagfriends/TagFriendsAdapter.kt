/*
 * Shows a list of TagFriendsData rows in a RecyclerView. Each row is inflated through data
 * binding, and every bound row gets its item plus the one click listener the adapter was built
 * with. The row list is swapped with updateTagFriends or extended with addTagFriends. Both redraw
 * every row.
 */
package app.lanravo.revamp.features.tagfriends

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.lanravo.R

import java.util.ArrayList

import obfuscated.ItemTagFriendsBinding

class TagFriendsAdapter(
    var tagFriendsList: ArrayList<TagFriendsData>,
    val tagFriendsClickListener: TagFriendsClickListener
) : RecyclerView.Adapter<TagFriendsAdapter.ViewHolder>() {

    /**
     * Every row's binding receives this as its clickListener variable. Nothing in this adapter
     * calls it directly.
     */
    interface TagFriendsClickListener {
        fun onTagFriendsClick(data: TagFriendsData)
    }

    /**
     * Keeps the caller's list by reference, not a copy, so later edits to that list appear on the
     * next redraw.
     */
    fun updateTagFriends(tagFriendsList: ArrayList<TagFriendsData>) {
        this.tagFriendsList = tagFriendsList
        notifyDataSetChanged()
    }

    /**
     * Appends into whichever list is current, which is the caller's own object from the
     * constructor or updateTagFriends. For example, 10 rows plus 5 gives 15 rows, and all 15 are
     * rebound.
     */
    fun addTagFriends(tagFriendsList: ArrayList<TagFriendsData>) {
        this.tagFriendsList.addAll(tagFriendsList)
        notifyDataSetChanged()
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemTagFriendsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_tag_friends,
            parent,
            false
        )

        return ViewHolder(binding)
    }

    /**
     * position indexes tagFriendsList directly, so edits to that list made without a notify call
     * can put it out of range.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(tagFriendsList[position], tagFriendsClickListener)
    }

    override fun getItemCount() = tagFriendsList.size

    class ViewHolder(val binding: ItemTagFriendsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            data: TagFriendsData,
            tagFriendsClickListener: TagFriendsClickListener,
        ) {
            binding.clickListener = tagFriendsClickListener
            binding.tagFriends = data
            // Applies the new values right away instead of on the next frame, so a recycled row
            // does not briefly show the previous item.
            binding.executePendingBindings()
        }
    }
}
