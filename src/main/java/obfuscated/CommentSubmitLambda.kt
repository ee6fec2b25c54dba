/*
 * Ignores its Boolean argument, sends the trimmed comment text to the view model's mention, then
 * clears the input field.
 */
package obfuscated

import app.lanravo.scene.comment.CommentBottomSheetFragment
import kotlin.Unit

class CommentSubmitLambda(private val fragment: CommentBottomSheetFragment) : Function1<Boolean, Unit> {
	override fun invoke(p1: Boolean) {
		fragment.viewModel.mention(
				fragment.binding.commentEditText.text.toString().trim()
		)
		fragment.binding.commentEditText.setText("")
	}
}
