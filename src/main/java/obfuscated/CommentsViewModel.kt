package obfuscated

import app.lanravo.scene.comment.model.CommentModel

/**
 * The comment sheet's click actions (CommentActionListener), bound as the sheet binding's
 * viewModel variable; each call gets the sheet's view model.
 */
interface CommentsViewModel {
    fun openUserProfile(commentVM: CommentView, pos: Int)

    fun confirmDelete(commentModel: CommentModel, commentVM: CommentView)

    fun likeComment(commentVM: CommentView, commentModel: CommentModel)

    fun dismissSheet(commentVM: CommentView)

    fun onCommentOpened(commentVM: CommentView)
}
