package obfuscated

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.lanravo.scene.comment.CommentBottomSheetFragment

/**
 * Watches the comment input for an @mention: when the text ends in "@" followed by a handle
 * without spaces, that mention becomes the sheet's mentionPrefix and the handle is searched (the
 * results arrive through UserHandlesChangeObserver). Otherwise the suggestions are hidden.
 */
class MentionInputWatcher(private val fragment: CommentBottomSheetFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        val text = editable?.toString() ?: ""
        val at = text.lastIndexOf('@')
        val mention = if (at >= 0) text.substring(at) else ""
        if (mention.length > 1 && !mention.contains(" ")) {
            fragment.isMentionPending = true
            fragment.mentionPrefix = mention
            fragment.viewModel.setHint(mention.substring(1))
        } else {
            fragment.isMentionPending = false
            fragment.binding.rvSuggestedUsers.visibility = View.GONE
        }
    }
}
