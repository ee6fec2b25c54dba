package app.lanravo.scene.comment

import app.lanravo.scene.comment.model.CommentModel

/**
 * Actions raised from comment cells; the view model is passed in with each call.
 */
interface CommentClickCallbacks {
    fun onDismissRequested(commentVM: CommentContract.ViewModel)
    fun postCommentLike(commentVM: CommentContract.ViewModel, position: Int, commentModel: CommentModel)
    fun onUserProfileClicked(commentVM: CommentContract.ViewModel, position: Int)
    fun onCommentCellClicked(commentVM: CommentContract.ViewModel, position: Int)
    /**
     * Returns whether the long press was consumed.
     */
    fun onCommentCellLongPressed(commentModel: CommentModel, commentVM: CommentContract.ViewModel): Boolean
}
