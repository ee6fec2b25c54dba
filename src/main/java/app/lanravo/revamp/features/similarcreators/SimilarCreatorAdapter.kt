/*
 * Shows similar-creator cards in a RecyclerView and keeps them in step with follow changes. Each
 * change builds a fresh list for submitList, so DiffUtil matches rows by userId and rebinds only
 * rows whose isFollowing flag differs. The empty-list listener, if set, fires when filtering on
 * submit or a removal leaves no cards. Each view holder owns one SimilarCreatorItemVm wired to the
 * shared click callback.
 */
package app.lanravo.revamp.features.similarcreators

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.selravo.login.features.profile.model.SimilarCreatorResponse
import com.bumptech.glide.Glide
import obfuscated.SimilarCreatorProfileItemBinding
import obfuscated.SpUtils

class SimilarCreatorAdapter(
  private val similarCreatorClickCallback: SimilarCreatorClickCallback,
  private val spUtils: SpUtils
) :
  ListAdapter<SimilarCreatorResponse, SimilarCreatorAdapter.SimilarCreatorViewholder>
  (diffUtil) {

  /**
   * Null until setOnCreatorsListEmpty is called, so empty lists before then trigger nothing.
   */
  private var onCreatorsListEmpty: (() -> Unit)? = null
  /**
   * String ids of every creator bound so far; nothing here removes them, so ids of removed cards
   * stay in the set.
   */
  val creatorsIdSet = mutableSetOf<String>()

   companion object {
      val diffUtil = object : DiffUtil.ItemCallback<SimilarCreatorResponse>() {
        override fun areItemsTheSame(oldItem: SimilarCreatorResponse, newItem: SimilarCreatorResponse): Boolean {
          return oldItem.userId == newItem.userId
        }

        override fun areContentsTheSame(oldItem: SimilarCreatorResponse, newItem: SimilarCreatorResponse): Boolean {
          // Only isFollowing is compared, so a change to any other field of the same creator does
          // not rebind its row.
          return oldItem.isFollowing == newItem.isFollowing
        }

      }
    }


    override fun onBindViewHolder(holder: SimilarCreatorViewholder, position: Int) {
    val item = getItem(position)
    holder.bind(item)
    creatorsIdSet.add(item.userId.toString())
  }


  fun setOnCreatorsListEmpty(listener: () -> Unit) {
    this.onCreatorsListEmpty = listener
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimilarCreatorViewholder {
    val inflater = LayoutInflater.from(parent.context)
    val binding = SimilarCreatorProfileItemBinding.inflate(inflater, parent, false)
    return SimilarCreatorViewholder(binding)
  }
  fun removeUserCard(userId: Long) {
    // A new list is needed because currentList is read-only and submitList ignores the same list
    // instance.
    val list = currentList.toMutableList()
    val creatorToRemove = list.find { it.userId == userId }

    if (creatorToRemove == null)
      return

    (list as ArrayList<SimilarCreatorResponse>).remove(creatorToRemove)
    // The listener runs before the empty list is submitted, so the last card is still in
    // currentList when it fires.
    if (list.isEmpty()) {
      onCreatorsListEmpty?.invoke()
    }
    submitList(list)
  }

  fun submitSimilarCreatorsList(list: List<SimilarCreatorResponse>) {
    val tempList = mutableListOf<SimilarCreatorResponse>()
    // creators the user already follows are left out
    for (item in list) {
      if (!item.isCreatorAlreadyFollowed(spUtils)) {
        tempList.add(item)
      }
    }
    if (tempList.isEmpty()) {
      onCreatorsListEmpty?.invoke()
    }
    submitList(tempList)
  }

  fun updateListOnFollowStateChange(similarCreator: SimilarCreatorResponse) {
    val tempList = mutableListOf<SimilarCreatorResponse>()
    for (creator in currentList) {
      // Copies keep the old list's objects unchanged; flipping the flag in place would leave
      // DiffUtil seeing equal contents and skipping the rebind.
      val copy = creator.copy()
      if (creator.userId == similarCreator.userId)
        // Toggles rather than sets: false becomes true, and a second call for the same creator
        // flips it back.
        copy.isFollowing = !creator.isFollowing

      tempList.add(copy)
    }
    submitList(tempList)
  }

  fun updateListOnFollowingStateChange(userId: String, isFollowing: Boolean) {
    val tempList = mutableListOf<SimilarCreatorResponse>()
    for (creator in currentList) {
      val copy = creator.copy()
      // Matches on the string form of userId, so "42" updates the creator whose userId is 42.
      if (creator.userId.toString() == userId)
        copy.isFollowing = isFollowing

      tempList.add(copy)
    }
    submitList(tempList)
  }

  inner class SimilarCreatorViewholder(private val binding: SimilarCreatorProfileItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val itemVm = SimilarCreatorItemVm(similarCreatorClickCallback)

    init {
      binding.vm = itemVm
    }

    private fun loadCreatorAvatar(url: String) {
      Glide.with(binding.root.context).load(url).into(binding.avatar)
    }

    fun bind(creatorDetails: SimilarCreatorResponse) {
      itemVm.initData(creatorDetails)
      loadCreatorAvatar(creatorDetails.userAvatar)
    }

    fun getItemVm(): SimilarCreatorItemVm {
      return itemVm
    }

  }
}
