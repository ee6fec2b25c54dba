/*
 * Fetches comment pages for a trail through the API and reads already-loaded comments from a
 * shared session cache; the enqueued page callback receives each response.
 */
package obfuscated

import androidx.lifecycle.MutableLiveData

import app.lanravo.revamp.application.Selravo
import app.lanravo.scene.comment.model.CommentModel
import app.lanravo.scene.comment.model.UserHandleSearchResponseModel

import javax.inject.Inject

class CommentListRepository @Inject constructor(val api: CommentApi, val commentSessionCache: CommentSessionCache): CommentRepository {

    val userId = AppUtils5.getVersionCode(Selravo.getAppContext()).toString()
    val userHandleSearchResults = MutableLiveData<UserHandleSearchResponseModel>()

    fun loadComments(trailId: String) {
        // Falls back to an empty token when the cache value, the trail entry or its token is null.
        val nextToken = commentSessionCache.commentMap.currentValue()?.get(trailId)?.nextToken ?: ""
        api.fetchComments(UserSession.getToken(),
            trailId, "", userId, "2.0.7", nextToken)
            .enqueue(CommentPageCallback(this, trailId))
    }

    fun getComments(trailId: String): List<CommentModel> {
        // Returns a fresh copy, so callers can't change the cached list; it is empty when the
        // trail is not cached.
        val list = ArrayList<CommentModel>()
        if (commentSessionCache.commentMap.currentValue()?.containsKey(trailId) == true) {
            commentSessionCache.commentMap.currentValue()?.get(trailId)?.commentList?.let {
                list.addAll(it)
            }
        }
        return list
    }

}
