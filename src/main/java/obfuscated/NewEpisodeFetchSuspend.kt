/*
 * Invoking an instance fetches new episodes through the holder's scope and returns the Retrofit
 * response unchanged, with no caching or error handling here.
 */
package obfuscated

import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageNewEpisodeResponse
import retrofit2.Response as ApiResponse

class NewEpisodeFetchSuspend(private val sessionCacheHolder: SessionCacheHolder) {
    suspend operator fun invoke(): ApiResponse<SelravoTvPageNewEpisodeResponse> {
        return sessionCacheHolder.scope.getNewEpisodes()
    }
}
