package obfuscated

import android.view.View
import androidx.lifecycle.Observer
import app.lanravo.scene.comment.CommentAdapter
import app.lanravo.scene.comment.CommentBottomSheetFragment
import app.lanravo.scene.comment.commentClickCallBacks
import app.lanravo.scene.comment.model.CommentModel
import app.selravo.R

/**
 * Shows each comment list the sheet's view model publishes (kind 0, the only one the sheet
 * uses): hides the loading indicator, creates the list adapter on the first list, shows the
 * comment count and swaps between the list and the empty layout.
 */
class CommentsChangeObserver(
    private val fragment: CommentBottomSheetFragment,
    private val kind: Int,
) : Observer<List<CommentModel>> {

    override fun onChanged(value: List<CommentModel>) {
        val binding = fragment.binding
        binding.centerProgressBar.visibility = View.GONE
        // Set by the scroll listener while the next page is being loaded.
        val loadedPage = fragment.isInputFocused
        binding.loadMoreProgressBar.visibility = View.GONE
        // A page has arrived, so the scroll listener may ask for the next one.
        fragment.isInputFocused = false
        if (binding.commentRecyclerView.adapter == null) {
            fragment.commentAdapter = CommentAdapter(fragment.viewModel, commentClickCallBacks(fragment))
            binding.commentRecyclerView.adapter = fragment.commentAdapter
        }
        fragment.commentAdapter.submitList(value)
        // A newly posted comment is appended at the end: scroll to it.
        if (!loadedPage && value.size > fragment.lastCommentCount && fragment.lastCommentCount > 0) {
            binding.commentRecyclerView.scrollToPosition(value.size - 1)
        }
        fragment.lastCommentCount = value.size
        val count = fragment.viewModel.getCommentCount()
        if (count > 0) {
            binding.noOfCommentTV.text =
                fragment.resources.getQuantityString(R.plurals.x_comments, count, count)
            binding.noOfCommentTV.visibility = View.VISIBLE
        } else {
            binding.noOfCommentTV.visibility = View.INVISIBLE
        }
        if (value.isNotEmpty()) {
            binding.layoutNoComments.visibility = View.GONE
            binding.commentRecyclerView.visibility = View.VISIBLE
        } else {
            binding.commentRecyclerView.visibility = View.GONE
            binding.layoutNoComments.visibility = View.VISIBLE
        }
    }
}
