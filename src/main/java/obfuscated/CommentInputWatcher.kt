/*
 * Watches the comment input field and lets the user send only when the text holds something other
 * than whitespace. After each edit it swaps the send icon between the enabled and disabled
 * drawables and toggles the icon's enabled state to match.
 */
package obfuscated

import android.text.Editable
import android.text.TextWatcher
import app.lanravo.scene.comment.CommentBottomSheetFragment
import app.selravo.R

class CommentInputWatcher(
    private val fragment: CommentBottomSheetFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no-op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // no-op
    }

    override fun afterTextChanged(editable: Editable?) {
        // A null editable and text made only of spaces both count as length 0. For example, "  "
        // trims to "" and disables sending.
        val length = editable?.trim()?.length ?: 0
        if (length > 0) {
            with(fragment.binding) {
                sendImageView.setImageResource(R.drawable.ic_comment_send_enable_vector)
                sendImageView.isEnabled = true
            }
        } else {
            with(fragment.binding) {
                sendImageView.setImageResource(R.drawable.ic_comment_send_disable_vector)
                sendImageView.isEnabled = false
            }
        }
    }
}
