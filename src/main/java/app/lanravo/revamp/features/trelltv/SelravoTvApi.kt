package app.lanravo.revamp.features.trelltv

import app.lanravo.revamp.features.discover.trelltv.SeriesResponse
import app.lanravo.revamp.selravoTV.CreatorSelravoTvEpisodes
import app.lanravo.revamp.selravoTV.EpisodeModel
import app.lanravo.revamp.selravoTV.SubscribedSeriesResponseModel

import obfuscated.ApiResponse
import obfuscated.Observable
import obfuscated.RxStream
import obfuscated.UserSession

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SelravoTvApi {

    /**
     * Defaults are read from UserSession on each call. Retrofit leaves out a null languageId
     * entirely.
     */
    @GET("api/v1/getSeriesList")
    suspend fun downloadSelravoTvSeries(
        @Query("languageId") languageId: String? = UserSession.getLanguageId(),
        @Query("gender") gender: String = UserSession.getGender()
    ): ApiResponse<SeriesResponse>

    /**
     * seriesPromoTrailId is sent under the query key episodeTrailId.
     */
    @GET("api/v1/getEpisodeList")
    suspend fun fetchSelravoEpisode(
        @Query("seriesId") seriesId: String?,
        @Query("episodeTrailId") seriesPromoTrailId: String?,
    ): ApiResponse<EpisodeModel>

    /**
     * Unlike the suspend calls, this returns an Observable, which runs only once subscribed.
     */
    @GET("api/v1/getSubsList")
    fun getSubscribedSeries(): Observable<SubscribedSeriesResponseModel>

    @FormUrlEncoded
    @POST("api/v1/subscribe")
    suspend fun subscribeSeries(
        @Field("seriesId") seriesId: String,
        @Field("isSubscription") isSubscribe: Int
    ) : ApiResponse<Any>

    /**
     * Both ids are sent as form fields, not query parameters.
     */
    @FormUrlEncoded
    @POST("api/v1/trellTvCreatorEpisode")
    fun getUserSelravoTvEpisodes(
        @Field("creatorUserId") creatorUserId: Long,
        @Field("nextToken") nextToken: Long
    ): RxStream<CreatorSelravoTvEpisodes>

}
