/*
 * Renders CommentModel items in a RecyclerView, one data-bound comment_cell_layout row per
 * comment. The ListAdapter diffs each submitted list with DIFF_UTIL. onCreateViewHolder wraps a
 * fresh binding in CommentVH, whose init sets up link handling and the shared
 * CommentClickCallbacks. onBindViewHolder then gives that binding the shared commentVM, the row
 * position and the comment, and loads the avatar and the like icon with Glide.
 */
package app.lanravo.scene.comment

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.lanravo.R
import app.lanravo.databinding.CommentCellLayoutBinding
import app.lanravo.scene.comment.model.CommentModel
import app.lanravo.util.SafeURLSpan
import obfuscated.CommentView

import com.bumptech.glide.Glide

class CommentAdapter(
    private val commentVM: CommentView,
    private val commentClickCallBacks: CommentClickCallbacks
) : ListAdapter<CommentModel, RecyclerView.ViewHolder>(DIFF_UTIL) {

    companion object {
        /**
         * Rows match by chatMessageId. Their contents count as equal when the love count and
         * isLoveGiven match, so a change to any other field under the same id does not rebind the
         * row.
         */
        private val DIFF_UTIL = object : DiffUtil.ItemCallback<CommentModel>() {

            override fun areContentsTheSame(oldItem: CommentModel, newItem: CommentModel): Boolean {
                return oldItem.commentsLove.count == newItem.commentsLove.count && oldItem.commentsLove.isLoveGiven == newItem.commentsLove.isLoveGiven
            }

            override fun areItemsTheSame(oldItem: CommentModel, newItem: CommentModel): Boolean {
                return oldItem.chatMessageId == newItem.chatMessageId
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            DataBindingUtil.inflate<CommentCellLayoutBinding>(
                inflater,
                R.layout.comment_cell_layout,
                parent,
                false,
                null
            )
        return CommentVH(
            binding
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as CommentVH
        val comment = currentList[position]
        vh.binding.setViewModel(commentVM)
        vh.binding.setPosition(vh.adapterPosition)
        vh.binding.setComment(comment)
        vh.binding.commentTV.text = SafeURLSpan.applyLinkStyle(comment.userMessage, "#16a085")

        Glide.with(vh.itemView.context).load(comment.userAvatar)
            .placeholder(R.drawable.ic_default_profile_pic)
            .error(R.drawable.ic_default_profile_pic)
            .into(vh.binding.profileImage)

        // Shows ic_like_red when isLoveGiven is true and comment_cell_like_vector otherwise;
        // DIFF_UTIL compares this same flag, so toggling it rebinds the row and swaps the icon.
        Glide.with(vh.itemView.context).load(if (comment.commentsLove.isLoveGiven)
            R.drawable.ic_like_red
        else
            R.drawable.comment_cell_like_vector).into(vh.binding.commentOptionsImage)
        // Applies the variables set above right away instead of on the next frame, so a recycled
        // row does not briefly show the previous comment's data.
        vh.binding.executePendingBindings()
    }


    inner class CommentVH(val binding: CommentCellLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            try {
                // LinkMovementMethod makes link spans in the text set during binding respond to
                // taps, and autoLinkMask 0 keeps the TextView from detecting links of its own.
                binding.commentTV.movementMethod = LinkMovementMethod.getInstance()
                binding.commentTV.linksClickable = true
                binding.commentTV.autoLinkMask = 0
            } catch (e: Exception) {

            }
            binding.setCallbacks(commentClickCallBacks)
        }
    }
}
