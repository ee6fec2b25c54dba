/*
 * A predicate that accepts a CommentModel only when its chatMessageId exactly equals the given
 * comment id.
 */
package obfuscated

import app.lanravo.scene.comment.model.CommentModel

class CommentIdMatcher(
    private val commentId: String
) : Function1<CommentModel, Boolean> {

    override fun invoke(model: CommentModel): Boolean {
        return model.chatMessageId == commentId
    }
}
