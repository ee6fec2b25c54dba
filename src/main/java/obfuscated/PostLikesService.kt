/*
 * Fetches likes for a post by its id and reports the outcome as an ApiResult.
 */
package obfuscated

import app.lanravo.revamp.model.PostLikes

interface PostLikesService {

    suspend fun fetchPostLikes(postId: String): ApiResult<PostLikes>

}
