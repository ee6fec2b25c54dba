/*
 * Retrofit interface for the profile screen's network calls: every method is a suspend,
 * form-url-encoded POST that returns a retrofit Response. Two endpoints are absolute URLs, which
 * Retrofit uses as given instead of resolving them against the base URL. The rest are relative
 * paths.
 */
package app.lanravo.revamp.features.userprofile.datasource.api

import app.lanravo.revamp.activity.notification.NotificationCountResponse
import app.lanravo.revamp.model.PostLikes
import app.lanravo.revamp.selravoTV.CreatorSelravoTvEpisodes
import app.lanravo.revamp.watch.model.WatchResponse
import app.selravo.login.features.profile.model.UserProfile
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface UserProfileApiService {
    /**
     * Each entry of params is sent as its own form field, so callers decide every key and value.
     */
    @FormUrlEncoded
    @POST("https://go-users.example/api/v2/geoNoteUserProfile")
    suspend fun fetchUserInfo(@FieldMap params: HashMap<String, String>): Response<UserProfile>

    @FormUrlEncoded
    @POST("expresso/trail/getSelfLikeTrailsV2.php")
    suspend fun getLikedTrails(@FieldMap map: HashMap<String, String>): Response<WatchResponse>

    @FormUrlEncoded
    @POST("expresso/userTrailsV2.php")
    suspend fun userTrails(@FieldMap map: java.util.HashMap<String, String>): Response<WatchResponse>

    /**
     * Both Longs are sent as form fields named creatorUserId and nextToken, written out as decimal
     * text.
     */
    @FormUrlEncoded
    @POST("https://tv.example/api/v3/tvCreatorEpisode")
    suspend fun getUserSelravoTvEpisodes(
        @Field("creatorUserId") creatorUserId: Long,
        @Field("nextToken") nextToken: Long
    ): Response<CreatorSelravoTvEpisodes>


    @FormUrlEncoded
    @POST("expresso/directInvite.php")
    suspend fun postInvites(
        @Field("inviterId") inviterId: String
    ): Response<PostLikes>

    @FormUrlEncoded
    @POST("expresso/getNotificationCount.php")
    suspend fun getNotificationCount(
        @Field("userId") userId: String
    ): Response<NotificationCountResponse>
}
