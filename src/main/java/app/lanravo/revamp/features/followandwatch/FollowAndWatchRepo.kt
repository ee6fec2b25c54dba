package app.lanravo.revamp.features.followandwatch

import app.lanravo.revamp.model.rest.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import obfuscated.ApiResult
import obfuscated.AppUtils2
import obfuscated.FollowManager
import obfuscated.UserSession

class FollowAndWatchRepo {

    private val userApiService = ApiClient.userApiService()

    private fun triggerFollowSuccessfulEvent(creatorId: String) {
        AppUtils2.sendFollowSuccessful("following_screen", creatorId)
        FollowManager.follow(creatorId)
    }

    /**
     * Runs on the caller's dispatcher. An unsuccessful response or missing body gives Failure with
     * an empty message.
     */
    suspend fun fetchCreatorsToFollow(): ApiResult<PeopleYouMayFollowResponse> {
        return try {
            val response = userApiService.getPeopleYouMayFollow(
                UserSession.getUserId(),
                "",
                8,
                "5",
                "true"
            )
            val body = response.body
            if (response.isSuccessful && body != null) ApiResult.Success(body)
            else ApiResult.Failure("")
        } catch (e: Exception) {
            // Exceptions become Failure; a null message becomes empty.
            ApiResult.Failure(e.message ?: "")
        }
    }

    suspend fun followUnfollowCreator(
        creatorId: String,
        userStatus: Int,
        suggestedBy: String
    ): ApiResult<String> {
        // Network call and FollowManager updates run on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            try {
                val params = hashMapOf(
                    "userId" to UserSession.getUserId(),
                    "friendId" to creatorId,
                    "status" to userStatus.toString(),
                    "followMode" to suggestedBy
                )
                val response = userApiService.followUnfollow(params)
                // FollowManager changes only after the server accepts the request, so a failure
                // leaves local follow state untouched.
                if (response.isSuccessful) {
                    // Status 1 means follow; any other value is handled as an unfollow.
                    if (userStatus == 1) { //followed
                        triggerFollowSuccessfulEvent(creatorId)
                    } else {
                        //unfollowed
                        FollowManager.unfollow(creatorId)
                    }
                    ApiResult.Success("")
                } else {
                    ApiResult.Failure("${response.error}")
                }
            } catch (e: Exception) {
                ApiResult.Failure("${e.message}")
            }
        }
    }
}
