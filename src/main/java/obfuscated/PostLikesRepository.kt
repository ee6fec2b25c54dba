/*
 * Fetches a post's likes through the API's sendInviteSms call, passing the stored user ID in a map
 * along with the post ID. Turns the response, or any Exception, into an ApiResult.
 */
package obfuscated

import app.lanravo.revamp.model.PostLikes

import javax.inject.Inject

class PostLikesRepository @Inject constructor(
    private val likesApi: InviteSmsApi,
): PostLikesService {
    override suspend fun fetchPostLikes(postID: String): ApiResult<PostLikes> {
        val requestMap = hashMapOf<String, String>()
        requestMap["userId"] = DeviceInfo4.getUserId()
        try {
            val response = likesApi.sendInviteSms(requestMap, postID)

            // Both checks must pass, so a successful 201 still becomes a Failure.
            if (response.isSuccessful() && response.raw().code == 200) {
                // An empty body throws here and ends up as a Failure in the catch below.
                val likes = response.body()!!
                response.body()?.toString()
                return ApiResult.Success(data = likes)
            } else {
                response.errorBody()?.toString()
                return ApiResult.Failure(response.errorBody()?.toString() ?:"Something went wrong...")
            }
        } catch (e: Exception) {
            e.message
            return ApiResult.Failure(e.message ?: "Something went wrong...")
        }
    }


}
