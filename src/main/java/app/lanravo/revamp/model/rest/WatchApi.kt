/*
 * Declares the Retrofit calls behind the watch feed: paging more trails, category feed pages, bulk
 * and single trail details, a user's trails, and tagged users. Default argument values are Kotlin
 * expressions evaluated on each call. Values from DeviceInfo4, DeviceInfo, PrefsUtil and
 * OnboardHandshakeHelper therefore reflect state at request time. Most calls return RxJava Single,
 * while the tagged-users lookup is a suspend function.
 */
package app.lanravo.revamp.model.rest

import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.feed.FeedApiResponse
import app.lanravo.revamp.model.UserTrails
import app.lanravo.revamp.watch.model.TaggedUsersResponse
import app.lanravo.revamp.watch.model.WatchResponse
import app.selravo.handshake.onboarding.OnboardHandshakeHelper
import retrofit2.Response as ApiResponse
import app.lanravo.revamp.utils.deviceinfo.DeviceInfo
import io.reactivex.Observable
import io.reactivex.Single as Observable2
import obfuscated.PrefsUtil
import obfuscated.DeviceInfo4
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface WatchApi {
    /**
     * In this overload the caller builds the entire form. It returns an Observable of Response so
     * the HTTP status can be checked.
     */
    @FormUrlEncoded
    @POST("/expresso/feed/details/")
    fun downloadMoreTrails(
        @FieldMap params: Map<String, String>
    ): Observable<ApiResponse<WatchResponse?>>

    /**
     * This overload posts to the same endpoint as the map overload but fills most fields from
     * defaults. Any nullable field passed as null is omitted from the form. Booleans and ints are
     * sent in their toString form, e.g. "true" or "3".
     */
    @FormUrlEncoded
    @POST("/expresso/feed/details/")
    fun downloadMoreTrails(
        @Field("nextToken") nextToken: String,
        @Field("categoryId") categoryId: String,
        @Field("configId") configId: String?,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String,
        @Field("notificationConfigId") notificationConfigId: String?,
        @Field("userId") userId: String? = DeviceInfo4.getUserId(),
        @Field("cdn") cdn: String = "cloudinary",
        @Field("version") version: String = "5",
        @Field("userGender") userGender: String = DeviceInfo4.getGender(),
        @Field("languageId") languageId: String?,
        @Field("apiVersion") apiVersion: String = "2.0.7",
        @Field("banner") banner: String = "1",
        @Field("deviceName") deviceName: String = DeviceInfo.getDeviceName(),
        @Field("onBoardingVersion") onBoardingVersion: Int = OnboardHandshakeHelper.onBoardingVersion,
        @Field("maintainMultiSessionHistory") maintainMultiSessionHistory: Boolean?,
        @Field("userAge") userAge: String? = DeviceInfo4.getUserAge(),
        @Field("branchDeeplinkData") branchDeeplinkData: String = ""
    ): Observable2<WatchResponse>


    /** One page of a category's feed; a null nextToken or dayId is left out of the form. */
    @FormUrlEncoded
    @POST("expresso/feed/index.php")
    fun getFeedByCategoryId(
        @Field("categoryId") categoryId: String,
        @Field("nextToken") nextToken: String?,
        @Field("dayId") dayId: String?
    ): Observable2<FeedApiResponse>

    /**
     * trailIdList is one form field, so the caller must encode the whole id list into a single
     * string.
     */
    @FormUrlEncoded
    @POST("expresso/trail/getDetailsBulk.php")
    fun downloadTrailsForTrailIds(
        @Field("userId") userId: String,
        @Field("trailIdList") trailIdList: String
    ): Observable2<WatchResponse?>

    /**
     * Retrofit converts each map value to a string. The Response is nullable and wraps a nullable
     * body.
     */
    @FormUrlEncoded
    @POST("expresso/trail/getDetails.php")
    fun fetchTrailDetails(
        @FieldMap query: Map<String, Any>
    ): Observable2<ApiResponse<WatchResponse?>?>

    /**
     * When no latitude or longitude is stored, the 0f fallback is sent as "0.0". A null userId is
     * omitted, while viewerUserId always defaults to the current user.
     */
    @FormUrlEncoded
    @POST("expresso/userTrails.php")
    fun getUserTrails(
        @Field("userId") userId: String? = DeviceInfo4.getUserId(),
        @Field("nextToken") nextToken: String?,
        @Field("viewerUserId") viewerUserId: String = DeviceInfo4.getUserId(),
        @Field("latitude") latitude: String = PrefsUtil.getValue(
            Selravo.getContext(), "latitude", 0f
        ).toString(),
        @Field("longitude") longitude: String = PrefsUtil.getValue(
            Selravo.getContext(), "longitude", 0f
        ).toString(),
        @Field("version") version: String = "5",
        @Field("apiVersion") apiVersion: String = "2.0.7"
    ): Observable2<UserTrails?>

    /**
     * Both values travel as URL query parameters. userId defaults to the current user.
     */
    @GET("expresso/getUserDetailsForTagging.php")
    suspend fun fetchTaggedUsersOnTrail(
        @Query("trailId") trailId: String,
        @Query("userId") userId: String = DeviceInfo4.getUserId()
    ): ApiResponse<TaggedUsersResponse?>?
}
