/*
 * Declares the actions a comment row's binding forwards to its handler. Each action receives the
 * CommentView, and actions tied to one row also receive its position or CommentModel.
 */
package app.lanravo.scene.comment

import app.lanravo.scene.comment.model.CommentModel
import obfuscated.CommentView

interface CommentClickCallbacks {
    fun onDismissRequested(commentVM: CommentView)
    fun postCommentLike(commentVM: CommentView, position: Int, commentModel: CommentModel)
    fun onUserProfileClicked(commentVM: CommentView, position: Int)
    fun onCommentCellClicked(commentVM: CommentView, position: Int)
    fun onCommentCellLongPressed(commentModel: CommentModel, commentVM: CommentView): Boolean
}
