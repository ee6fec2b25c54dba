/*
 * Calls the user API for the follow screen and turns each outcome into an ApiResult rather than
 * throwing, since every exception is caught and becomes a Failure. One call fetches suggested
 * creators and the other sends a follow or unfollow request. After a successful follow, the repo
 * records a tracking event and updates FollowManager. After a successful unfollow, it only updates
 * FollowManager.
 */
package app.lanravo.revamp.features.followandwatch

import app.lanravo.revamp.model.rest.ApiClient
import app.lanravo.revamp.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import obfuscated.ApiResult
import obfuscated.FollowManager
import obfuscated.DeviceInfo4
import retrofit2.awaitResponse

class FollowAndWatchRepo {

    private val userApiService = ApiClient.userApiService()

    private fun triggerFollowSuccessfulEvent(creatorId: String) {
        Utils.trackFollowSuccess("following_screen", creatorId)
        FollowManager.follow(creatorId)
    }

    suspend fun fetchCreatorsToFollow(): ApiResult<PeopleYouMayFollowResponse> {
        return try {
            // Has no dispatcher switch, so it runs on the caller's context while awaitResponse
            // suspends until the call completes.
            val response = userApiService.getPeopleYouMayFollow(
                DeviceInfo4.getUserId(),
                "",
                8,
                "5",
                "true"
            ).awaitResponse()
            val body = response.body()
            // A successful status with a null body still counts as Failure.
            if (response.isSuccessful && body != null) ApiResult.Success(body)
            else ApiResult.Failure("")
        } catch (e: Exception) {
            ApiResult.Failure(e.message ?: "")
        }
    }

    suspend fun followUnfollowCreator(
        creatorId: String,
        userStatus: Int,
        suggestedBy: String
    ): ApiResult<String> {
        // The request and the follow bookkeeping run on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            try {
                val params = hashMapOf(
                    "userId" to DeviceInfo4.getUserId(),
                    "friendId" to creatorId,
                    "status" to userStatus.toString(),
                    "followMode" to suggestedBy
                )
                val response = userApiService.followUnfollow(params).awaitResponse()
                if (response.isSuccessful) {
                    // Only status 1 counts as a follow, and any other value is handled as an
                    // unfollow. Local follow state changes only after the server accepts the
                    // request.
                    if (userStatus == 1) { //followed
                        triggerFollowSuccessfulEvent(creatorId)
                    } else {
                        //unfollowed
                        FollowManager.unfollow(creatorId)
                    }
                    ApiResult.Success("")
                } else {
                    // If there is no error body, the template yields the text "null".
                    ApiResult.Failure("${response.errorBody()?.string()}")
                }
            } catch (e: Exception) {
                ApiResult.Failure("${e.message}")
            }
        }
    }
}
