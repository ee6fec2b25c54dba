/*
 * Loads a trail's comments from the comments API and merges each page into the shared
 * CommentSessionCache, whose LiveData map is what observers read. fetchComments sends the cached
 * nextToken, so each call asks for the page after the last one stored. Its callback appends that
 * page to the trail's cached model. getComments copies one trail's cached list.
 */
package app.lanravo.scene.comment.repo

import androidx.lifecycle.MutableLiveData
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.utils.SPUtils
import app.lanravo.scene.comment.CommentContract
import app.lanravo.scene.comment.model.CommentModel
import app.lanravo.scene.comment.model.CommentResponseModel
import app.lanravo.scene.comment.model.UserHandleSearchResponseModel
import javax.inject.Inject
import obfuscated.AppUtils5
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CommentRepository @Inject constructor(
    val apiService: CommentsApiService,
    val sessionCache: CommentSessionCache,
) : CommentContract.Repository {

    /**
     * String form of AppUtils5.getVersionCode for the app context; fetchComments sends it in the
     * appVersion field.
     */
    val deviceId = AppUtils5.getVersionCode(Selravo.getContext()).toString()
    /**
     * Written by SearchUserHandleCallback; null until a search completes.
     */
    val searchResults: MutableLiveData<UserHandleSearchResponseModel> = MutableLiveData()

    fun fetchComments(trailId: String, postId: String) {
        val lastCommentModel = sessionCache.commentsByTrail.value?.get(trailId)
        // With no cache or no entry for the trail, the token is empty and the first page is
        // requested.
        val nextToken = lastCommentModel?.nextToken ?: ""
        val call = apiService.fetchUserComments(
            SPUtils.getUserId(),
            trailId,
            postId,
            deviceId,
            "2.0.7",
            nextToken
        )
        call.enqueue(object : Callback<CommentResponseModel> {
            override fun onFailure(call: Call<CommentResponseModel>, t: Throwable) {
                t.printStackTrace()
            }

            override fun onResponse(
                call: Call<CommentResponseModel>,
                response: Response<CommentResponseModel>
            ) {
                // Failed statuses, null bodies and transport failures leave the cache as it was. A
                // cached model is mutated in place: 20 cached comments plus a 10-comment page give
                // 30, with stats and nextToken taken from the new page.
                if (response.isSuccessful) {
                    response.body()?.let { newCommentsResponse ->
                        val currentMap =
                            if (sessionCache.commentsByTrail.value != null) sessionCache.commentsByTrail.value!! else mutableMapOf()
                        val existingModel = currentMap[trailId]
                        val updatedModel = existingModel?.apply {
                            commentList.addAll(newCommentsResponse.commentList)
                            stats = newCommentsResponse.stats
                            this.nextToken = newCommentsResponse.nextToken
                        } ?: newCommentsResponse

                        currentMap[trailId] = updatedModel
                        // Assigning the map again, even the same instance, makes LiveData notify
                        // its observers.
                        sessionCache.commentsByTrail.value = currentMap
                    }
                }
            }
        })

    }

    /**
     * Returns a fresh copy, empty when the trail has no cached entry.
     */
    fun getComments(trailId: String): List<CommentModel> {
        val comments = mutableListOf<CommentModel>()
        if (sessionCache.commentsByTrail.value?.containsKey(trailId) == true) {
            sessionCache.commentsByTrail.value?.get(trailId)?.commentList?.let { comments.addAll(it) }
        }
        return comments
    }
}
