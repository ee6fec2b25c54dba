/*
 * Loads one episode's data for a series through the repository's selravoTvApi and wraps it in an
 * ApiResult. The page list keeps only the episodes flagged shouldShow.
 */
package obfuscated

import app.lanravo.revamp.selravoTV.EpisodeModel

class FetchEpisodeDetails(
  private val watchRepository: WatchRepository,
  private val seriesId: String,
  private val episodeTrailId: String
) {

  suspend operator fun invoke(): ApiResult<EpisodeModel> {
    try {
      val apiResponse = watchRepository.selravoTvApi.getEpisodeData(
        seriesId,
        episodeTrailId
      )
      if (apiResponse.isSuccessful) {
        // A successful response with a null body falls through to the generic Failure.
        apiResponse.body()?.let { episodeModelResponse ->

          val filteredEpisodeList = episodeModelResponse.episodesDetails
            ?.filter { it.shouldShow }
            ?: emptyList()

          // A null episodesDetails becomes an empty list, so this field is set on every Success.
          episodeModelResponse.episodesListForSelravoTvPage = filteredEpisodeList
          return ApiResult.Success(episodeModelResponse)
        }
      }
      return ApiResult.Failure("Something went wrong")
    } catch (e: Exception) {
      // Any exception from the call is mapped by failureFromException, using the same fallback
      // message.
      return failureFromException(e, "Something went wrong")
    }
  }

}
