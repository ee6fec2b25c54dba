/*
 * Wraps three score calls on ApiService, each sending a request object, awaiting it with
 * Retrofit's awaitResponse and returning an ApiResult. A call is Success only when the HTTP
 * response is successful and the body's status equals "success" ignoring case; any other response
 * becomes Failure with a message. A thrown Exception goes to ErrorResultFactory.create with a
 * fixed fallback text. The best-score and update requests read the user id from
 * SharedPreferenceHelper on every call, with an empty string as the default. fetchBestScore maps
 * getBestScore's result onto Resource2.
 */
package obfuscated

import app.lanravo.scene.games.list.GameEntity
import app.lanravo.scene.games.list.GetBestScoreRequest
import app.lanravo.scene.games.list.GetBestScoreResponse
import app.lanravo.scene.games.list.MultiplayerScoreNotifierRequest
import app.lanravo.scene.games.list.MultiplayerScoreNotifierResponse
import app.lanravo.scene.games.list.UpdateScoreRequest
import app.lanravo.scene.games.list.UpdateScoreResponse
import app.lanravo.scene.games.play.Player

import javax.inject.Inject
import retrofit2.awaitResponse

class GameScoreRepository @Inject constructor(
    val apiService: ApiService,
    val sharedPreferenceHelper: SharedPreferenceHelper
) {

    suspend fun getBestScore(url: String): ApiResult<GetBestScoreResponse> {
        return try {
            val oldUserId = sharedPreferenceHelper.getString("KEY_USER_ID", "")
            val getBestScoreRequest = GetBestScoreRequest(url, oldUserId)
            val response = apiService.fetchBestScore("https://scores.example/api/v1/getBestScore", getBestScoreRequest).awaitResponse()
            // For example, HTTP 200 with status "SUCCESS" is Success, while HTTP 200 with status
            // "error" or an empty body is Failure.
            if (response.isSuccessful() && response.body()?.status?.equals(
                    "success",
                    ignoreCase = true
                ) == true
            ) {
                ApiResult.Success(response.body()!!)
            } else {
                // The message comes from the body's message.error, then the raw error body text,
                // then the fixed text.
                val errorMessage = response.body()?.message?.error ?: response.errorBody()?.string()
                ?: "Error in getting best score"
                ApiResult.Failure(errorMessage)
            }
        } catch (e: Exception) {
            ErrorResultFactory.create(e, "Error in getting best score")
        }
    }

    suspend fun notifyMultiplayerScore(
            game: GameEntity,
            userId: String?,
            roomId: String?,
            currentPlayer: java.util.ArrayList<Player>,
            roomDetails: String
    ): ApiResult<MultiplayerScoreNotifierResponse> {
        return try {
            // A null userId or roomId is sent as an empty string, and game.code identifies the
            // game.
            val request = MultiplayerScoreNotifierRequest(game.code, userId ?: "", roomId ?: "", roomDetails, currentPlayer)
            val notifyMultiplayerScoreEndPoint = apiService.fetchMultiplayerScoreNotifier("https://scores.example/api/v1/notifyMultiplayerScore", request).awaitResponse()
            if (notifyMultiplayerScoreEndPoint.isSuccessful() && notifyMultiplayerScoreEndPoint.body()?.status?.equals("success", ignoreCase = true) == true) {
                ApiResult.Success(notifyMultiplayerScoreEndPoint.body()!!)
            } else {
                // Unlike the other two calls, this failure message is the body's status field
                // rather than message.error.
                ApiResult.Failure(notifyMultiplayerScoreEndPoint.body()?.status ?: "Error in updating user score")
            }
        } catch (ex: Exception) { ErrorResultFactory.create(ex, "Error in updating user score") }
    }

    /** The best score as the game screen observes it: getBestScore's outcome as a Resource2. */
    suspend fun fetchBestScore(gameCode: String): Resource2<GetBestScoreResponse?> =
        when (val result = getBestScore(gameCode)) {
            is ApiResult.Success -> Resource2.Success(result.data)
            is ApiResult.Failure -> Resource2.Error(result.message)
        }

    /**
     * Plain concatenation with no encoding, so url "a?x=1" with "r" gives "a?x=1&roomDetails=r".
     */
    fun appendRoomDetails(url: String, roomDetails: String?): String {
        return url + "&roomDetails=" + roomDetails
    }

    suspend fun updateScore(
        game: GameEntity,
        url: String,
        roomId: String,
        extraData: String?
    ): ApiResult<UpdateScoreResponse> {
        return try {
            // The url argument travels inside the request body as given, alongside the game's
            // multiplayer flag and the optional extraData.
            val updateScoreRequest = UpdateScoreRequest(
                game.code,
                url,
                sharedPreferenceHelper.getString("KEY_USER_ID", ""),
                roomId,
                game.isMultiplayer,
                extraData
            )
            val response = apiService.updateScore("https://scores.example/api/v2/score", updateScoreRequest).awaitResponse()
            if (response.isSuccessful() && response.body()?.status?.equals(
                    "success",
                    ignoreCase = true
                ) == true
            ) {
                ApiResult.Success(response.body()!!)
            } else {
                val errorMessage = response.body()?.message?.error ?: response.errorBody()?.string()
                ?: "Error in updating user score"
                ApiResult.Failure(errorMessage)
            }
        } catch (e: Exception) {
            ErrorResultFactory.create(e, "Error in updating user score")
        }
    }

}
