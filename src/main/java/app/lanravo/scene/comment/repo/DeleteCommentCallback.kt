/*
 * Callback for the delete request. A transport failure prints its stack trace, and a reply does
 * not change the cache.
 */
package app.lanravo.scene.comment.repo

import app.lanravo.scene.comment.model.CommentBaseResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteCommentCallback : Callback<CommentBaseResponseModel> {

    override fun onFailure(call: Call<CommentBaseResponseModel>, t: Throwable) {
        t.printStackTrace()
    }

    override fun onResponse(
        call: Call<CommentBaseResponseModel>,
        response: Response<CommentBaseResponseModel>
    ) {
    }
}
