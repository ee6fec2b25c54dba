/*
 * Watches scrolling of the comment list. When the last loaded comment becomes visible, fewer
 * comments are loaded than the view model's total, and the input flag is false, it updates the
 * fragment's empty state, sets the flag and clears the view model's input.
 */
package obfuscated

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.lanravo.scene.comment.CommentBottomSheetFragment

class CommentScrollListener(private val fragment: CommentBottomSheetFragment) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val layoutManager =
            fragment.binding.commentRecyclerView.layoutManager as LinearLayoutManager

        // load the next page once the last loaded comment is reached
        if (!fragment.isInputFocused
            && fragment.commentAdapter.itemCount > 0
            && fragment.commentAdapter.itemCount < fragment.viewModel.getCommentCount()
            && layoutManager.findLastVisibleItemPosition() == fragment.commentAdapter.itemCount - 1
        ) {
            fragment.updateEmptyState()
            // Setting the flag makes the first condition false, so later scroll events skip this
            // block until something resets it to false.
            fragment.isInputFocused = true
            fragment.viewModel.clearInput()
        }
    }
}
