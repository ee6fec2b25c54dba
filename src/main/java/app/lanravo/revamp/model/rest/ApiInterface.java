package app.lanravo.revamp.model.rest;

import app.lanravo.productPlacement.models.ProductsModel;
import app.lanravo.revamp.activity.notification.NotificationCountResponse;
import app.lanravo.revamp.features.hashtag.HashtagsResponse;
import app.lanravo.revamp.features.tagfriends.TagFriendsResponse;
import app.lanravo.revamp.model.AppClose;
import app.lanravo.revamp.model.CreateNewTrail;
import app.lanravo.revamp.model.DeepLink;
import app.lanravo.revamp.model.ExplorePeopleSearch;
import app.lanravo.revamp.model.LocalNotificationData;
import app.lanravo.revamp.model.LoveAndTryouts;
import app.lanravo.revamp.model.Notifications;
import app.lanravo.revamp.model.PostLikes;
import app.lanravo.revamp.model.LoginBean;
import app.lanravo.revamp.model.Languages;
import app.lanravo.revamp.model.UserMetaData;
import app.lanravo.revamp.model.VerifyEmailOrPhone;
import app.lanravo.revamp.model.RewardToken;
import app.lanravo.revamp.model.ShareProfile;
import app.lanravo.revamp.model.UserProfile;
import app.lanravo.revamp.model.TrailDetail;
import app.lanravo.revamp.model.TrailShareDetails;
import app.lanravo.revamp.model.UserChats;
import app.lanravo.revamp.model.UserComments;
import app.lanravo.revamp.model.UserSearchHandle;
import app.lanravo.revamp.model.CreateUserTrailList;
import app.lanravo.revamp.model.UserTrailStory;
import app.lanravo.revamp.model.UserTrails;
import app.lanravo.revamp.model.WhatsAppProfile;
import app.lanravo.revamp.model.base.HomeApiParsing;
import app.lanravo.revamp.model.beans.APiResponse;
import app.lanravo.revamp.model.beans.Banner;
import app.lanravo.revamp.services.UploadResultModel;
import app.lanravo.revamp.watch.model.TaggedUsersResponse;
import app.lanravo.revamp.watch.model.WatchResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.lanravo.revamp.db.analytics.AnalyticsProModel;
import retrofit2.Call;
import obfuscated.SuccessResponse;
import io.reactivex.Observable;
import com.google.gson.JsonObject;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import app.lanravo.revamp.blog.ImageUploadResponse;

/**
 * Retrofit service definition. Relative paths such as "expresso/..." resolve against the base URL
 * of the Retrofit instance that creates the service, and Retrofit requires that base URL to end
 * with "/". Paths starting with "/" replace the base URL's path and keep only its host.
 */
public interface ApiInterface {

    /** The campaign banners (AppManager.fetchBanners posts its params to the full URL it names). */
    @FormUrlEncoded
    @POST
    Call<APiResponse<Banner>> getBannerData(@Url String url, @FieldMap HashMap<String, String> params);

    /** Any form POST to the full URL named, its reply read as a JSONObject (UploadFragment's userTrails). */
    @FormUrlEncoded
    @POST
    Call<org.json.JSONObject> post(@Url String url, @FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("expresso/comment.php")
    Call<UserChats> sendComments(@FieldMap HashMap<String, String> params);

    /**
     * Same path as userTrailsFeed; the two differ only in the returned wrapper type.
     */
    @POST("expresso/userTrails.php")
    @FormUrlEncoded
    Observable<UserTrails> userTrails(@FieldMap HashMap<String, String> params);

    @POST("expresso/userTrails.php")
    @FormUrlEncoded
    Call<UserTrails> userTrailsFeed(@FieldMap HashMap<String, String> params);

    /** The user's trails to pick one from (the select/change trail screens). */
    @POST("expresso/userTrails.php")
    @FormUrlEncoded
    Call<CreateUserTrailList> userTrailList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("expresso/fetchComments.php")
    Call<UserComments> userComments(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("expresso/fetchAllLanraVoTrails.php")
    Call<UserTrailStory> userTrailStory(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("expresso/people.php")
    Call<LoveAndTryouts.Following> fetchFollowers(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("expresso/fetchTryoutLove.php")
    Call<LoveAndTryouts> fetchTryoutLove(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("expresso/trailLove.php")
    Call<PostLikes> postTrailLikes(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("expresso/followUser.php")
    Call<PostLikes> followUser(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("expresso/api/trail/")
    Call<PostLikes> postCommentsLike(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("expresso/interest.php")
    Call<PostLikes> addInterests(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("expresso/deleteTrail.php")
    Call<PostLikes> deleteTrail(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("expresso/feedback.php")
    Call<PostLikes> userFeedBack(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("expresso/logout.php")
    Call<PostLikes> logOut(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("expresso/userReview.php")
    Call<PostLikes> userReview(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("expresso/searchUserByHandle.php")
    Call<UserSearchHandle> searchUserByHandle(@FieldMap HashMap<String, String> params);

    /**
     * Retrofit omits a header whose value is null, so a missing device identifier drops that
     * header instead of sending an empty one.
     */
    @FormUrlEncoded
    @POST("expresso/createLanraVo.php")
    Call<UploadResultModel> createLanraVo(@Header("Manufacturer-Details") String deviceInfo,
                                           @Header("Android-Id") String androidId,
                                           @Header("Gsf-Id") String gsfId, @FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("expresso/trail/share.php")
    Call<TrailShareDetails> trailShare(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("expresso/directInvite.php")
    Call<PostLikes> inviteUser(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("expresso/deleteResponse.php")
    Call<PostLikes> removeRespond(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("expresso/fetchAllPaginatedNotifications.php")
    Call<Notifications> getNotifications(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("expresso/fetchFeedDetails.php")
    Call<TrailDetail> fetchTrailDetail(@FieldMap HashMap<String, String> params);

    /** Place search of the create flow's location step (SelectLocationPresenterImpl). */
    @FormUrlEncoded
    @POST("expresso/fetchLocations.php")
    Call<app.lanravo.revamp.model.CreateLocationInfo> fetchLocations(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("expresso/fetchLocationDetails.php")
    Call<app.lanravo.revamp.model.CreateLocationInfo.LocationInfo> fetchLocationDetails(@FieldMap HashMap<String, String> params);

    /**
     * Map values pass through Retrofit's string conversion, so non-string values are sent in their
     * toString() form.
     */
    @FormUrlEncoded
    @POST("expresso/trail/getDetails.php")
    Call<WatchResponse> fetchTrailDetails(@FieldMap Map<String, Object> params);

    /**
     * Each list element is sent as its own "tag[]" field, in list order. An empty list adds no tag
     * fields.
     */
    @FormUrlEncoded
    @POST("expresso/createTrail.php")
    Call<CreateNewTrail> createTrail(@FieldMap HashMap<String, String> params, @Field("tag[]") List<String> tagHash);

    @FormUrlEncoded
    @POST("expresso/updateTrailSequence.php")
    Call<PostLikes> sendPostList(@FieldMap HashMap<String, String> params, @Field("tag[]") List<String> tagHash);

    @FormUrlEncoded
    @POST("expresso/editTrailName.php")
    Call<PostLikes> editTrailName(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("expresso/detailedSearchNewV2.php")
    Call<ExplorePeopleSearch> getPeopleSearchData(@FieldMap HashMap<String, String> params);

    /**
     * Same endpoint as getPeopleSearchData but parsed as HomeApiParsing, so the result depends on
     * the HomeApiParsing adapters registered on the Retrofit instance in use.
     */
    @FormUrlEncoded
    @POST("expresso/detailedSearchNewV2.php")
    Call<HomeApiParsing> getTrailSearchData(@FieldMap HashMap<String, String> params);

    // The older explore, places, tryouts and interests pages. Paths as their Volley versions post
    // them (exploreSearchNew, myTryouts, userPlaces, fetchAllPostById, interestCategories); the
    // discover feed and its location filter under expresso/discover/.
    @FormUrlEncoded
    @POST("expresso/exploreSearchNew.php")
    Call<app.lanravo.revamp.model.ExploreSearch> getSearchData(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("expresso/discover/")
    Call<app.lanravo.revamp.model.Discover> getDiscoverDetails(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("expresso/discover/locations/")
    Call<app.lanravo.revamp.model.DiscoverLocation> getLocations(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("expresso/discover/locations/update/")
    Call<PostLikes> updateLocations(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("expresso/myTryouts.php")
    Call<app.lanravo.revamp.model.TryoutsNearBy> fetchTryoutsNearBy(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("expresso/userPlaces.php")
    Call<app.lanravo.revamp.model.UserPlaces> fetchPlaces(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("expresso/fetchAllPostById.php")
    Call<app.lanravo.revamp.model.MicroPlaces> fetchAllPostById(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("expresso/interestCategories.php")
    Call<app.lanravo.revamp.model.Interests> fetchInterests(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("expresso/trail/getSavedTrails.php")
    Call<HomeApiParsing> getSavedTrails(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("expresso/trail/getSelfLikeTrails.php")
    Call<HomeApiParsing> getLikedTrails(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("expresso/fetchAutoCompleteTags.php")
    Call<HashtagsResponse> fetchHashtag(@FieldMap HashMap<String, Object> params);

    /**
     * Plain GET; every entry of params (userId, userName and, for a search, searchKey and
     * nextToken) goes as a query parameter.
     */
    @GET("expresso/getUserHandleForTagging.php")
    Call<TagFriendsResponse> tagFriends(@QueryMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("expresso/trail/save.php")
    Call<PostLikes> saveTrail(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("expresso/getNotificationCount.php")
    Call<NotificationCountResponse> getNotificationCount(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("expresso/getDeeplinkData/")
    Call<DeepLink> fetchDeepLinkData(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("expresso/getShareLink.php")
    Call<ShareProfile> shareProfile(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("api/v1/auth/token")
    Call<RewardToken> getRewardToken(@FieldMap HashMap<String, String> params);

    /**
     * The list is serialized by the converter as a JSON array body, not form-encoded.
     */
    @Headers("Content-Type: application/json")
    @POST("events.php")
    Call<JsonObject> postAnalyticsCreation(@Body List<AnalyticsProModel> apiBody);

    /**
     * The leading "/" makes this resolve from the host root, ignoring any path in the base URL.
     */
    @FormUrlEncoded
    @POST("/api/v1/whatsapp/user")
    Call<WhatsAppProfile> getWhatsAppProfile(@FieldMap HashMap<String, String> params);

    @GET("expresso/getUserDetailsForTagging.php")
    Call<TaggedUsersResponse> getTagDetails(@Query("trailId") String trailId, @Query("userId") String userId);

    @GET("expresso/trail/getShopAds.php")
    Call<ProductsModel> getProducts(@Query("trailId") String trailId);

    /**
     * Leading "/" as above; the map is sent as a JSON object body.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/apkFirstOpen/queue")
    Call<SuccessResponse> sendDeviceDetails(@Body HashMap<String, Object> body);

    @FormUrlEncoded
    @POST("expresso/api/transactionalEvent/")
    Call<AppClose> getAppCloseStatus(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("expresso/api/localNotification/")
    Call<LocalNotificationData> getLocalNotificationData(@FieldMap HashMap<String, String> params);

    // Called by ApiUtils. guestUserLogin.php, api/user/, languages/ and fbCardLogin.php are the
    // paths the other clients of these requests use; login.php and verifyEmailOrPhone.php are
    // named after the calls.
    @FormUrlEncoded
    @POST("expresso/login.php")
    Call<LoginBean> loginUser(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("expresso/guestUserLogin.php")
    Call<LoginBean> guestLoginUser(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("expresso/verifyEmailOrPhone.php")
    Call<VerifyEmailOrPhone> getEmailOrPhoneVerificationStatus(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("expresso/languages/")
    Call<Languages> sendSelectedLanguage(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("expresso/api/user/")
    Call<UserMetaData> getUserMetaData(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("expresso/fbCardLogin.php")
    Call<PostLikes> fbCardLogin(@FieldMap HashMap<String, String> params);

    /**
     * One session-analytics record (SyncAnalyticsJob) to the metrics host, form-encoded; the tree
     * names no path for it, so the path is named after the call.
     */
    @FormUrlEncoded
    @POST("postAnalytics.php")
    Call<Object> postAnalytics(@FieldMap Map<String, Object> params);

    /**
     * One mandir calendar event (mandir Events.postAnalytics) as JSON to the mandir metrics host; the tree names no
     * path for it, so the path is named after the call.
     */
    @POST("postAnalyticsCalendar")
    Call<Void> postAnalyticsCalendar(@Body Map<String, Object> event);

    /**
     * The profile of userId as viewerUserId sees it (the same user-profile service the new profile
     * screen calls).
     */
    @FormUrlEncoded
    @POST("https://go-users.example/api/v2/geoNoteUserProfile")
    Observable<UserProfile> userInfo(@FieldMap HashMap<String, String> params);

    /** Records that userId clicked the feed card cardId. */
    @FormUrlEncoded
    @POST("expresso/feedCardClick.php")
    Call<PostLikes> feedCardClick(@FieldMap HashMap<String, String> params);

    // The older home tabs (HomePresenterImpl). The two it caches through CacheObservable answer in a Response, at
    // the paths its cache keys name; the others post to the paths their Volley versions in TalesManager use
    // (home.php for the featured feed, pplYouMayFollow.php, fetchSelectedCustomCategories.php for a category).
    @FormUrlEncoded
    @POST("expresso/feed/categories/")
    Observable<retrofit2.Response<app.lanravo.revamp.model.FeedCategories>> fetchFeedCategories(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("expresso/feed/index.php")
    Observable<retrofit2.Response<HomeApiParsing>> getFeedByCategoryId(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("expresso/home.php")
    Call<HomeApiParsing> getFeaturedTrailsData(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("expresso/pplYouMayFollow.php")
    Call<HomeApiParsing> fetchPeopleFollow(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("expresso/fetchSelectedCustomCategories.php")
    Call<HomeApiParsing> getCategoryTrailsData(@FieldMap HashMap<String, String> params);

    /**
     * How many users joined last week (HomeFragment reads data.lastWeekUserCount of an answer with apiType
     * "lastWeekUserCount"). The call sends nothing; no other file names its path, so it is named after that apiType.
     */
    @GET("expresso/lastWeekUserCount.php")
    Call<com.google.gson.JsonObject> getLastWeekUserCount();

    /** The blog editor's inline image (CreateBlogFragment); path and part names after the call (the tree names none). */
    @Multipart
    @POST("expresso/uploadBlogImage.php")
    Call<ImageUploadResponse> uploadBlogImage(@Part MultipartBody.Part image, @Part("type") RequestBody type);

    /** A blog post with its cover (ViewBlogVM); path and part names after the call (the tree names none). */
    @Multipart
    @POST("expresso/publishBlog.php")
    Call<JsonObject> publishBlog(@Part MultipartBody.Part image, @Part("source") RequestBody source,
            @Part("user_id") RequestBody userId, @Part("title") RequestBody title, @Part("html") RequestBody html,
            @Part("lang_id") RequestBody langId, @Part("category_id") RequestBody categoryId,
            @Part("custom_tags[]") List<RequestBody> customTags);

    /**
     * The older ratings dialog's feedback (revamp/activity/RatingsVM): the recorded audio, or none when text was
     * written. The path and the part names are the current dialog's (RatingsFeedbackApi); audioUrl after the call.
     */
    @Multipart
    @POST("expresso/appFeedback.php")
    Call<JsonObject> publishFeedback(@Part MultipartBody.Part feedback, @Part("userId") RequestBody userId,
            @Part("audioUrl") RequestBody audioUrl, @Part("appVersion") RequestBody appVersion,
            @Part("deviceModelName") RequestBody deviceModelName, @Part("deviceBrandName") RequestBody deviceBrandName,
            @Part("osType") RequestBody osType, @Part("osVersion") RequestBody osVersion,
            @Part("starRating") RequestBody starRating);
}
