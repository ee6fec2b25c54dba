/*
 * Shows channel members in a RecyclerView, one row per member with an avatar and a name; tapping a
 * row calls onMemberClicked with that row's Member. ListAdapter diffs each submitted list with
 * MemberDiffCallback, while onCreateViewHolder inflates the Stream UI member layout and builds its
 * binding by hand. onBindViewHolder then pushes the member into the holder.
 */
package obfuscated

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import io.getstream.chat.android.client.models.Member
import io.getstream.chat.android.ui.R
import io.getstream.chat.android.ui.avatar.AvatarView

class MemberListAdapter(private val onMemberClicked: (Member) -> Unit) :
  ListAdapter<Member, MemberListAdapter.MemberViewHolder>(MemberListAdapter.MemberDiffCallback) {

  override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
    val member = getItem(position)
    holder.bind(member)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder {
    val view = parent.streamThemeInflater.inflate(
      R.layout.stream_ui_item_channel_member, parent, false
    )
    // id is reused on purpose, so the exception below names whichever view was missing: avatarView
    // if the first lookup fails, userNameTextView if the second one fails.
    var id = R.id.avatarView
    val avatarView = ViewBindingUtils.findChildViewById(view, id) as AvatarView?
    if (avatarView != null) {
      id = R.id.userNameTextView
      val userNameTextView = ViewBindingUtils.findChildViewById(view, id) as TextView?
      if (userNameTextView != null) {
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        val binding = ChannelMemberItemBinding(view as LinearLayout, avatarView, userNameTextView)
        return MemberViewHolder(binding, onMemberClicked)
      }
    }
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  object MemberDiffCallback : DiffUtil.ItemCallback<Member>() {
    override fun areItemsTheSame(oldItem: Member, newItem: Member): Boolean {
      // Two members with the same user id count as the same row, so DiffUtil updates that row in
      // place instead of removing and inserting it.
      return oldItem.user.id == newItem.user.id
    }

    override fun areContentsTheSame(oldItem: Member, newItem: Member): Boolean {
      // Any difference found by Member's equals, not only in name or avatar, makes the row rebind.
      return oldItem == newItem
    }
  }

  class MemberViewHolder(
    private val binding: ChannelMemberItemBinding,
    private val onMemberClicked: (Member) -> Unit,
  ) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the last bound member, so the single listener set in init always reports the member
     * currently shown after recycling.
     */
    private var member: Member? = null

    init {
      // A click before the first bind does nothing, because member is still null.
      itemView.setOnClickListener { member?.let(onMemberClicked) }
    }

    fun bind(member: Member) {
      this.member = member
      val user = member.user
      binding.avatarView.setUserData(user)
      binding.userNameTextView.text = user.name
    }
  }
}
