/*
 * Merges one fetched comment page into the store's per-trail map. If the trail already has an
 * entry, the new comments are appended to it and its stats and next token are replaced; otherwise
 * the page itself is stored. The map is written back to commentsByTrail, and failures are only
 * printed.
 */
package obfuscated

import app.lanravo.scene.comment.model.CommentResponseModel

import java.util.LinkedHashMap

class CommentPageCallback(private val holder: CommentLoader, private val trailId: String) :
    ApiCallback<CommentResponseModel> {

    override fun onResponse(
        call: Call2<CommentResponseModel>,
        response: ApiResponse<CommentResponseModel>
    ) {
        // Unsuccessful responses and null bodies leave the store unchanged.
        if (response.isSuccessful()) {
            var responseModel = response.body
            if (responseModel != null) {
                val store = holder.store
                val map: MutableMap<String, CommentResponseModel>
                if (store.commentsByTrail.getValue() != null) {
                    map = store.commentsByTrail.getValue()!!
                    val existing = map[trailId]
                    // Append the new page to the comments already loaded for this trail
                    if (existing != null) {
                        existing.commentList.addAll(responseModel.commentList)
                        existing.stats = responseModel.stats
                        existing.nextToken = responseModel.nextToken
                        responseModel = existing
                    }
                    map[trailId] = responseModel
                } else {
                    // When there is no map yet, a new LinkedHashMap holding only this trail is
                    // created.
                    map = LinkedHashMap()
                    map[trailId] = responseModel
                }
                store.commentsByTrail.setValue(map)
            }
        }
    }

    override fun onFailure(call: Call2<CommentResponseModel>, t: Throwable) {
        t.printStackTrace()
    }
}
