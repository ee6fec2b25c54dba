/*
 * Declares one suspend Retrofit call that reports a viewing event and returns the user's streak
 * info. Three device headers go with form fields describing the trail, watch and time figures,
 * position, click source, post counts and series/episode ids.
 */
package app.lanravo.revamp.model.rest

import app.lanravo.revamp.trellcash.UserStreakInfo
import retrofit2.Response as ApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface ContentTrackingApi {

    /**
     * Every value except descCheck is a String, so the caller formats numbers and flags itself.
     * Retrofit sends each descCheck array element as a separate repeated "descCheck" field. The
     * Response wrapper exposes the HTTP status, and its body may be null.
     */
    @POST("expresso/contentTracking.php")
    @FormUrlEncoded
    suspend fun fetchContentAndUserStreak(
        @Header("Manufacturer-Details") manufacturerDetails: String,
        @Header("Android-Id") androidSecureId: String,
        @Header("Gsf-Id") gsfId: String,
        @Field("userId") userId: String,
        @Field("isStarting") isStarting: String,
        @Field("trailId") trailId: String,
        @Field("watchTime") watchTime: String,
        @Field("timeSpent") timeSpent: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String,
        @Field("clickSrc") clickSrc: String,
        @Field("clickElement") clickElement: String,
        @Field("descCheck") descCheck: Array<String>,
        @Field("isEnd") isEnd: String,
        @Field("viewedPosts") viewedPosts: String,
        @Field("totalPosts") totalPosts: String,
        @Field("metadata") metadata: String,
        @Field("isSelravoTvEpisode") isSelravoTvEpisode: String,
        @Field("episodeNumber") episodeNumber: String,
        @Field("seriesId") seriesId: String,
        @Field("episodeId") episodeId: String,
        @Field("categoryId") categoryId: String
    ): ApiResponse<UserStreakInfo?>?
}
