/*
 * Puts a newly posted comment into the shared cache. Only after a successful reply with a body,
 * and only if the trail already has a cached model, does it remove every placeholder matched by
 * TempCommentFilter. It then appends the server's comment with zero likes, unliked, and publishes
 * the map again so observers redraw.
 */
package app.lanravo.scene.comment.repo

import app.lanravo.scene.comment.model.CommentModel
import app.lanravo.scene.comment.model.CommentPostResponseModel
import app.lanravo.scene.comment.model.CommentsLoveModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PostCommentCallback(
    private val repository: CommentRepository,
    private val trailId: String,
) : Callback<CommentPostResponseModel> {
    override fun onFailure(call: Call<CommentPostResponseModel>, t: Throwable) {
        t.printStackTrace()
    }

    override fun onResponse(
        call: Call<CommentPostResponseModel>,
        response: Response<CommentPostResponseModel>,
    ) {

        // Error statuses, null bodies and transport failures leave any placeholder in the list.
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                val sessionCache = repository.sessionCache
                val postMessageResult = body.result
                val currentMap = sessionCache.commentsByTrail.value
                // With no cached map or no entry for this trail, the reply is dropped, since there
                // is no list to update.
                if (currentMap != null) {
                    val currentModel = currentMap[trailId]
                    if (currentModel != null) {
                        //remove temp comment
                        currentModel.commentList.removeAll(TempCommentFilter)
                        //add updated comment
                        currentModel.commentList.add(
                            CommentModel(
                                postMessageResult.chatMessageId,
                                postMessageResult.trailId,
                                postMessageResult.postId,
                                postMessageResult.userId,
                                postMessageResult.userAvatar,
                                postMessageResult.userMessage,
                                postMessageResult.userName,
                                postMessageResult.date,
                                postMessageResult.userHandle,
                                postMessageResult.image,
                                postMessageResult.isDeletable,
                                commentsLove = CommentsLoveModel(0, false)
                            )
                        )
                        //update cache
                        currentMap[trailId] = currentModel
                        // The map is assigned again so that LiveData observers are notified.
                        sessionCache.commentsByTrail.value = currentMap
                    }
                }
            }
        }
    }
}
