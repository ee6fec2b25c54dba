/*
 * Shows suggested creators in a RecyclerView, with one item VM per view holder, and edits its own
 * list in place. updateList replaces the whole list. updateCreatorStateInList flips one creator's
 * follow state and redraws only that row. Taps go from each item VM straight to the callback given
 * here.
 */
package app.lanravo.revamp.features.followandwatch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.R
import obfuscated.FollowItemBinding
import obfuscated.setBackgroundDrawable

class FollowCreatorsAdapter(
    private val callback: FollowCreatorsItemCallback,
    private val peopleYouMayFollow: ArrayList<PersonYouMayFollow>
) : RecyclerView.Adapter<FollowCreatorsAdapter.FollowCreatorsViewHolder>() {

    inner class FollowCreatorsViewHolder(val viewBinding: FollowItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * Created once per holder and reused; onBindViewHolder refills it with each new item.
         */
        val vm = FollowCreatorsItemVM(callback)

        init {
            viewBinding.setViewModel(vm)
        }
    }

    fun updateCreatorStateInList(userId: String){
        // Only the first item with a matching userId changes; no match leaves the list untouched.
        val filteredItem = peopleYouMayFollow.firstOrNull { it.userId == userId }

        filteredItem?.let {
            val index = peopleYouMayFollow.indexOf(filteredItem)
            val updatedItem = it.copy(
                isFollowing = !it.isFollowing
            )
            // Removing and then inserting at the saved index keeps the row in place, so an item at
            // index 2 stays at 2.
            peopleYouMayFollow.remove(filteredItem)
            peopleYouMayFollow.add(index, updatedItem)
            notifyItemChanged(index)
        }
    }

    fun updateList(peopleYouMayFollow: List<PersonYouMayFollow>) {
        // The incoming items are copied into the held list, so the caller's list is not kept.
        this.peopleYouMayFollow.clear()
        this.peopleYouMayFollow.addAll(peopleYouMayFollow)
        // Redraws every row, since any part of the list may have changed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FollowCreatorsViewHolder, position: Int) {
        val item = peopleYouMayFollow[position]
        // Both backgrounds are set on every bind, not only when the holder is created.
        holder.viewBinding.followButton.setBackgroundDrawable(R.drawable.bg_rounded_button_red)
        holder.viewBinding.followingButton.setBackgroundDrawable(R.drawable.bg_white_gray_unfollow_btn)
        holder.vm.init(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowCreatorsViewHolder {
        return FollowCreatorsViewHolder(
            FollowItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return peopleYouMayFollow.size
    }
}
