/*
 * Predicate that matches comments whose chatMessageId equals the given commentId, for use with
 * removeAll or filter on a comment list.
 */
package app.lanravo.scene.comment.repo

import app.lanravo.scene.comment.model.CommentModel
import app.lanravo.scene.comment.model.CommentResponseModel

class DeleteCommentFilter(
    val sessionCache: CommentSessionCache,
    val commentId: String,
    val currentMap: Map<String, CommentResponseModel>,
    val trailId: String
) : (CommentModel) -> Boolean {
    override fun invoke(it: CommentModel): Boolean {
        return it.chatMessageId == commentId
    }
}
