/*
 * Suspending use case that requests one episode by series and trail id through the repository's
 * API and returns the parsed body, or null.
 */
package obfuscated

import app.lanravo.revamp.selravoTV.EpisodeModel

class FetchEpisodeCoroutine(
    private val repository: WatchRepository,
    private val seriesId : String,
    private val seriesEpisodeTrailId : String
) {
    suspend operator fun invoke(): EpisodeModel? {
        val episodeResponse = repository.selravoTvApi
            .fetchSelravoEpisode(seriesId, seriesEpisodeTrailId)
        // Any non-successful status becomes null, as can a successful empty body; exceptions
        // thrown by the call itself are not caught here.
        return if (episodeResponse.isSuccessful) episodeResponse.body() else null
    }
}
