/*
 * Fetches the game feed over Retrofit and turns it into CategorisedGames of GameEntity lists, with
 * names and descriptions chosen for the current language. loadGamesList returns Success only for a
 * successful reply whose status is "success" and whose allGames is non-empty. Every other path
 * becomes a Failure carrying a message.
 */
package obfuscated

import app.lanravo.scene.games.list.GameEntity
import app.lanravo.scene.games.list.GameItemResponse
import app.lanravo.scene.games.list.GameResponse
import javax.inject.Inject
import retrofit2.awaitResponse

class GamesRepository @Inject constructor(
    private val apiService: GameApi,
    private val sharedPreferenceHelper: SharedPreferenceHelper,
    private val localeManager: BaseContextInitializer
) {

    suspend fun loadGamesList(): ApiResult<CategorisedGames> {
        return try {
            val accessToken = sharedPreferenceHelper.getString("KEY_USER_ID", "")
            val response = apiService.fetchGames(
                "https://games-api.example/api/v2/gameFeed", accessToken
            ).awaitResponse()
            if (response.isSuccessful) {
                // The comparison ignores case, so "SUCCESS" passes; a null body makes it false.
                if (response.body()?.status.equals("success", true)) {
                    if (response.body()?.allGames?.isNotEmpty() == true) {
                        val body = response.body()!!
                        val allGames = toGameEntities(body.allGames.orEmpty())
                        val popularGames = toGameEntities(body.popularGames.orEmpty())
                        val recentPlayedGames = toGameEntities(body.recentPlayedGames.orEmpty())
                        // CategorisedGames takes popular, then recent, then all, which is not the
                        // order of the conversions above. The arguments are positional, so
                        // swapping them mislabels the lists.
                        return ApiResult.Success(
                            CategorisedGames(
                                popularGames,
                                recentPlayedGames,
                                allGames
                            )
                        )
                    }
                }
            }
            // Reached by a failed HTTP reply and also by a 2xx reply that fails the status or
            // non-empty check; the message is read from the error body.
            val errorData = JsonEncoder.instance.fromJson(
                response.errorBody()?.string(),
                GameResponse::class.java
            )
            ApiResult.Failure(errorData?.message?.message ?: "Error in loading games list")
        } catch (exception: Exception) {
            // Any exception from the request, the await or the conversions ends here, with the
            // same default text as the failure path.
            ErrorResults.fromException(exception, "Error in loading games list")
        }
    }

    private fun toGameEntities(models: List<GameItemResponse>): List<GameEntity> {
        return models.map { model ->
            val imageCover = model.assets.cover
            val imageWall = model.assets.wall
            val imageMarquee: String = model.assets.marqueeImage.orEmpty()
            val imageScreens = model.assets.screens.orEmpty()
            // Texts fall back to English when the current language has none
            var name = model.name[localeManager.currentLanguage()]
            val enName = model.name["en"]
            if (name.isNullOrBlank()) {
                name = if (enName.isNullOrBlank()) "Unknown" else enName
            }
            var description = model.description[localeManager.currentLanguage()]
            val enDescription = model.description["en"]
            if (description.isNullOrBlank()) {
                description = if (enDescription.isNullOrBlank()) "" else enDescription
            }
            // The arguments are positional and must follow GameEntity's constructor order.
            GameEntity(
                model.id, model.code, imageCover, imageWall, imageMarquee, imageScreens, name,
                description, model.url, model.isPortrait, model.isMultiplayer,
                model.minPlayer, model.maxPlayer, model.round, model.timeOut
            )
        }
    }
}
