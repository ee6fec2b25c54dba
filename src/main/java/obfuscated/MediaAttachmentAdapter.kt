/*
 * Shows media attachments as thumbnails in a RecyclerView, with the sender's avatar as an option.
 * Each holder is built from one inflated layout, and its avatar and image children are looked up
 * by id. A missing child ends in an exception that names it. Binding loads the item's thumbnail or
 * image URL with a placeholder and shows or hides the avatar by the adapter-wide showAvatar flag.
 * The diff callback treats two items as the same only when both their id and their resolved URL
 * match.
 */
package obfuscated

import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import io.getstream.chat.android.ui.R
import io.getstream.chat.android.ui.avatar.AvatarView

internal class MediaAttachmentAdapter(
    private val showAvatar: Boolean,
    private val clickListener: MediaAttachmentClickListener,
) : ListAdapter<AttachmentItem, MediaAttachmentViewHolder>(MediaAttachmentDiffCallback) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MediaAttachmentViewHolder {
        val layoutInflater = parent.streamThemeInflater
        val view = layoutInflater.inflate(R.layout.stream_ui_item_media_attachment, parent, false)
        // id is reassigned before each lookup, so the error path below names whichever view was
        // not found.
        var id = R.id.avatarView
        val avatarView = ViewBindings.findChildViewById<AvatarView>(view, id)
        if (avatarView != null) {
            val root = view as ConstraintLayout
            id = R.id.mediaImageView
            val mediaImageView = ViewBindings.findChildViewById<ImageView>(view, id)
            if (mediaImageView != null) {
                // The root ConstraintLayout is passed twice, once as the root and once as the
                // container.
                val binding = ChatAvatarBinding(root, avatarView, root, mediaImageView)
                return MediaAttachmentViewHolder(binding, showAvatar, clickListener)
            }
        }
        // A required child view is missing from the inflated layout
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(
        holder: MediaAttachmentViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        holder.binding.mediaImageView.loadImage(
            imageUrl = AttachmentUtils.getThumbnailOrImageUrl(item.attachment),
            placeholderDrawable = R.drawable.stream_ui_placeholder,
        )
        val user = item.user
        // Visibility is set in both branches, so each bind leaves the avatar in a known state.
        if (holder.showAvatar) {
            holder.binding.avatarView.isVisible = true
            holder.binding.avatarView.setUserData(user)
        } else {
            holder.binding.avatarView.isGone = true
        }
    }

    internal class MediaAttachmentViewHolder(
        val binding: ChatAvatarBinding,
        val showAvatar: Boolean,
        val clickListener: MediaAttachmentClickListener,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.container.setOnClickListener {
            }
        }

        companion object {
            const val VIEW_TYPE = 0
        }
    }

    internal object MediaAttachmentDiffCallback : DiffUtil.ItemCallback<AttachmentItem>() {
        override fun areItemsTheSame(
            oldItem: AttachmentItem,
            newItem: AttachmentItem,
        ): Boolean {
            val oldUrl = AttachmentUtils.getThumbnailOrImageUrl(oldItem.attachment)
            val newUrl = AttachmentUtils.getThumbnailOrImageUrl(newItem.attachment)
            // Example: same id but URL changed from a to b gives false, so DiffUtil treats the row
            // as removed and inserted, not as updated.
            return oldUrl == newUrl && oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: AttachmentItem,
            newItem: AttachmentItem,
        ): Boolean = oldItem == newItem
    }

    interface MediaAttachmentClickListener
}
