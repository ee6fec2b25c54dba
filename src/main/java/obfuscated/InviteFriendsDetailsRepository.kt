/*
 * Fetches the invite-friends link details for a user, game and room, and wraps the outcome in
 * ApiResult instead of throwing.
 */
package obfuscated

import app.lanravo.scene.games.list.GetInviteFriendsDetailsRequest
import app.lanravo.scene.games.list.GetInviteFriendsDetailsResponse
import javax.inject.Inject
import retrofit2.awaitResponse

class InviteFriendsDetailsRepository @Inject constructor(@JvmField val apiService: GameApi) {
    suspend fun fetchInviteFriendsDetails(userId: String, gameId: Int, roomId: Int): ApiResult<GetInviteFriendsDetailsResponse> {
        return try {
            val apiUrl = "https://games.example/api/v2/playWithFriendsLink"
            val response = apiService.fetchInviteFriendsDetails(
                url = apiUrl,
                request = GetInviteFriendsDetailsRequest(userId, gameId, roomId)
            ).awaitResponse()
            val body = response.body()
            // Success needs both an HTTP success code and a body whose status equals "success",
            // ignoring case; a null body gives a null status, and that comparison is false.
            if (response.isSuccessful() && body?.status.equals("success", true)) {
                ApiResult.Success(response.body()!!)
            } else {
                // The failure text is the body's error message if present, otherwise the raw error
                // body, otherwise a fixed fallback.
                ApiResult.Failure(body?.message?.error ?: response.errorBody()?.string() ?: "Error in getting link details")
            }
        } catch (e: Exception) {
            // Exceptions from the call or from reading the response go to ApiErrors.toFailure with
            // the same fallback text.
            return ApiErrors.toFailure(e, "Error in getting link details")
        }
    }
}
