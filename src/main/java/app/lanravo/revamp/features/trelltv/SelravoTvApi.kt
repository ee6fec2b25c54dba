/*
 * Retrofit declarations for the series, episode and subscription endpoints. The suspend calls
 * return a Response wrapper, so the caller checks the HTTP status itself. The Observable calls run
 * only when subscribed and report failures through onError. The POST calls send their arguments as
 * form fields in the body.
 */
package app.lanravo.revamp.features.trelltv

import app.lanravo.revamp.features.discover.trelltv.SeriesResponse
import app.lanravo.revamp.selravoTV.CreatorSelravoTvEpisodes
import app.lanravo.revamp.selravoTV.EpisodeModel
import app.lanravo.revamp.selravoTV.SubscribedSeriesResponseModel

import io.reactivex.Observable
import obfuscated.DeviceInfo4

import retrofit2.Response as ApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SelravoTvApi {

    /**
     * Defaults are read from DeviceInfo4 on each call. Retrofit leaves out a null languageId
     * entirely.
     */
    @GET("api/v1/getSeriesList")
    suspend fun downloadSelravoTvSeries(
        @Query("languageId") languageId: String? = DeviceInfo4.getLanguageId(),
        @Query("gender") gender: String = DeviceInfo4.getGender()
    ): ApiResponse<SeriesResponse>

    /**
     * Either argument may be null, and Retrofit then omits that query parameter. The Kotlin
     * parameter seriesPromoTrailId is sent as episodeTrailId.
     */
    @GET("api/v1/getEpisodeList")
    suspend fun fetchSelravoEpisode(
        @Query("seriesId") seriesId: String?,
        @Query("episodeTrailId") seriesPromoTrailId: String?,
    ): ApiResponse<EpisodeModel>

    @GET("api/v1/getSubsList")
    fun getSubscribedSeries(): Observable<SubscribedSeriesResponseModel>

    /**
     * The body is typed Any, so callers can rely only on the response status.
     */
    @FormUrlEncoded
    @POST("api/v1/subscribe")
    suspend fun subscribeSeries(
        @Field("seriesId") seriesId: String,
        @Field("isSubscription") isSubscribe: Int
    ) : ApiResponse<Any>

    /**
     * creatorUserId and nextToken are sent as form fields exactly as given.
     */
    @FormUrlEncoded
    @POST("api/v1/trellTvCreatorEpisode")
    fun getUserSelravoTvEpisodes(
        @Field("creatorUserId") creatorUserId: Long,
        @Field("nextToken") nextToken: Long
    ): Observable<CreatorSelravoTvEpisodes>

}
