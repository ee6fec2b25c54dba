package obfuscated;

import java.util.HashMap;
import java.util.Map;

import app.lanravo.revamp.features.followandwatch.PeopleYouMayFollowResponse;
import app.lanravo.revamp.model.PostLikes;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import app.selravo.login.features.profile.model.UserMetaData;
import app.selravo.login.features.profile.model.UserProfile;
import io.reactivex.Observable;
import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit service of the user API host, built by ApiClient.userApiService() from the user API base URL.
 */
public interface UserApi {
    /** The profile of userId as viewerUserId sees it (UserProfileManager.fetchUserProfile). */
    @FormUrlEncoded
    @POST("https://go-users.example/api/v2/geoNoteUserProfile")
    Observable<UserProfile> getUserProfile(@FieldMap HashMap<String, String> params);

    /** One page of creators to follow (the following tab's creators list): nextToken "" asks for the first page. */
    @FormUrlEncoded
    @POST("expresso/followSuggestion.php")
    Call<PeopleYouMayFollowResponse> getPeopleYouMayFollow(@Field("userId") String userId, @Field("nextToken") String nextToken,
            @Field("limit") int limit, @Field("version") String version, @Field("topCreators") String topCreators);

    /** Follows (status "1") or unfollows (status "0") friendId for userId; followMode names where it happened; the answer is a PostLikes status. */
    @FormUrlEncoded
    @POST("expresso/followUser.php")
    Call<PostLikes> followUnfollow(@FieldMap Map<String, String> params);
    /** The user's metadata (languages, categories, selections): the publish screen's tags section loads it. */
    @FormUrlEncoded
    @POST("expresso/api/user/")
    Single<Response<UserMetaData>> getUserMetaData(@Header("Manufacturer-Details") String manufacturerDetails,
            @Header("Android-Id") String androidSecureId, @Header("Gsf-Id") String gsfId,
            @Header("contact-sync") boolean contactSync, @FieldMap HashMap<String, String> params);
}
