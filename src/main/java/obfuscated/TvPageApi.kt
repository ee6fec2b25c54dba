/*
 * A Retrofit service for the TV page, with GET calls for home content by language, new episodes,
 * language series lists and one episode's data, plus a form-encoded POST that sets a series
 * subscription. Each suspend method returns Retrofit's Response, so callers check the status and
 * body themselves.
 */
package obfuscated

import app.lanravo.revamp.selravoTV.EpisodeModel
import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageAllLanguageResponse
import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageHomeContent
import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageNewEpisodeResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.Response as ApiResponse

interface TvPageApi {
    /**
     * Retrofit leaves a null languageId out of the query string.
     */
    @GET("api/v3/home")
    suspend fun getHomeContent(
        @Query("languageId") languageId: String?,
    ): ApiResponse<SelravoTvPageHomeContent>

    @GET("api/v3/getNewEpisodes")
    suspend fun getNewEpisodes(): ApiResponse<SelravoTvPageNewEpisodeResponse>

    @GET("api/v3/getLanguageSeriesList")
    suspend fun getLanguageSeriesList(): ApiResponse<SelravoTvPageAllLanguageResponse>

    @GET("api/v3/getEpisodeData")
    suspend fun getEpisodeData(
        @Query("seriesId") seriesId: String?,
        @Query("episodeTrailId") episodeTrailId: String?
    ): ApiResponse<EpisodeModel?>

    @FormUrlEncoded
    @POST("api/v1/subscribe")
    suspend fun subscribeSeries(
        @Field("seriesId") seriesId: String,
        @Field("isSubscription") isSubscription: Int
    ): ApiResponse<Any?>
}
