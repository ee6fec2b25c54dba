/*
 * Callback that selects the given comment on the view and ignores its Boolean argument.
 */
package obfuscated

import app.lanravo.scene.comment.model.CommentModel
import kotlin.Unit

class CommentActionLambda(val commentVM : CommentView, val commentModel : CommentModel) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        commentVM.onCommentSelected(commentModel)
    }
}
