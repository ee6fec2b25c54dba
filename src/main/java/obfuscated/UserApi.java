package obfuscated;

import app.lanravo.revamp.model.PostLikes;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service of the user API host, built by ApiClient.userApiService() from the user API base URL.
 */
public interface UserApi {

    /** Follows (status "1") or unfollows (status "0") friendId for userId; TrailApi.updateFollowStatus. */
    @FormUrlEncoded
    @POST("expresso/followUser.php")
    Call<PostLikes> postFollowStatus(@FieldMap HashMap<String, String> params);
}
