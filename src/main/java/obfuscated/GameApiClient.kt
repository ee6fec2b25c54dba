/*
 * Wraps remote game calls and a friend check into ApiResult values, and turns thrown exceptions
 * into results through ErrorResults.fromException. Each network method builds a request, awaits
 * the Retrofit call, and treats it as successful only if the HTTP call succeeded and the body
 * status equals "success". Anything else becomes a Failure. hasFriendSuggestions checks suggested
 * friends first and asks for a forced member refresh only when that check yields nothing.
 */
package obfuscated

import app.lanravo.scene.games.list.GameEntity
import app.lanravo.scene.games.list.GetGameDetailsRequest
import app.lanravo.scene.games.list.GetRecentlyPlayedUsersRequest
import app.lanravo.scene.games.list.RecentlyPlayedUsersResponse
import javax.inject.Inject
import retrofit2.awaitResponse

class GameApiClient @Inject constructor(
  private val apiService: ApiService,
  private val userRepository: GroupChatRepository,
  private val friendRepository: ChatRepository4,
  private val sharedPreferenceHelper: SharedPreferenceHelper
) {
  /**
   * The id is read again on every call, so the next request picks up a changed stored id.
   */
  private fun getUserId() = sharedPreferenceHelper.getString("KEY_USER_ID", "")

  suspend fun getRecentlyPlayedUsers(gameEntity: GameEntity): ApiResult<RecentlyPlayedUsersResponse> {
    return try {
      val getRecentlyPlayedUsersRequest = GetRecentlyPlayedUsersRequest(getUserId(), gameEntity.code)
      val response = apiService.fetchRecentlyPlayedUsers(
        "https://games.example/api/v2/getRecentlyPlayed",
        getRecentlyPlayedUsersRequest
      ).awaitResponse()

      // The match ignores case, so "SUCCESS" also passes. A null body or null status gives false
      // and leads to Failure.
      if (response.isSuccessful && response.body()?.status.equals(
          "success",
          true
        )
      ) {
        // The !! is reached only after the status check found a non-null body.
        ApiResult.Success(response.body()!!)
      } else {
        // The message comes from the first of these that is non-null: the body's error text, then
        // the raw error body, then the fixed text.
        ApiResult.Failure(
          response.body()?.message?.error ?: response.errorBody()?.string()
          ?: """Error in loading recently played users""".trimIndent()
        )
      }
    } catch (exception: Exception) {
      return ErrorResults.fromException(
        exception,
        """Error in loading recently played users""".trimIndent()
      )
    }
  }

  suspend fun requestPlayWithUser(gameEntity: GameEntity): ApiResult<RoomDetails> {
    return try {
      val requestGameDetailsRequest = GetGameDetailsRequest(
        gameEntity.code,
        gameEntity.playWithSelravoUsersMaxCount
      )

      val response = apiService.fetchGameDetails(
        "https://games.example/api/v1/playWithUser",
        requestGameDetailsRequest
      ).awaitResponse()

      if (response.isSuccessful && response.body()?.status.equals(
          "success",
          true
        )
      ) {
        val gameEntities = response.body()!!
        // Only the room id is carried from the response body into RoomDetails.
        ApiResult.Success(RoomDetails(gameEntities.roomId))
      } else {
        ApiResult.Failure(
          response.body()?.message?.error ?: response.errorBody()?.string()
          ?: """Error in loading game details""".trimIndent()
        )
      }
    } catch (exception: Exception) {
      return ErrorResults.fromException(
        exception,
        """Error in loading game details""".trimIndent()
      )
    }
  }

  suspend fun hasFriendSuggestions(): ApiResult<Boolean> {
    return try {
      val suggestedFriendsResult = userRepository.getSuggestedFriends()

      when {
        // A successful suggestion call with at least one user returns true without fetching
        // members. A Failure or an empty list falls back to whether a forced member refresh
        // returns anyone.
        suggestedFriendsResult is ApiResult.Success && suggestedFriendsResult.data.selravoUsers.isNotEmpty() -> ApiResult.Success(
          true
        )
        else -> ApiResult.Success(
          friendRepository.fetchMembers(forceRefresh = true).isNotEmpty()
        )
      }
    } catch (exception: Exception) {
      // Exceptions from either repository call become a result with the same text used for
      // recently played users.
      return ErrorResults.fromException(
        exception,
        """Error in loading recently played users""".trimIndent()
      )
    }
  }
}
