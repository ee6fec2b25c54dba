/*
 * Matches placeholder comments by their fixed chatMessageId.
 */
package app.lanravo.scene.comment.repo

import app.lanravo.scene.comment.model.CommentModel

val TempCommentFilter = { comment:CommentModel -> comment.chatMessageId == "temp_comment_id" }
