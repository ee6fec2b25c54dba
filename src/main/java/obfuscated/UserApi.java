package obfuscated;

import java.util.HashMap;

import app.selravo.login.features.profile.model.UserMetaData;
import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit service of the user API host, built by ApiClient.userApiService() from the user API base URL.
 */
public interface UserApi {
    /** The user's metadata (languages, categories, selections): the publish screen's tags section loads it. */
    @FormUrlEncoded
    @POST("expresso/api/user/")
    Single<Response<UserMetaData>> getUserMetaData(@Header("Manufacturer-Details") String manufacturerDetails,
            @Header("Android-Id") String androidSecureId, @Header("Gsf-Id") String gsfId,
            @Header("contact-sync") boolean contactSync, @FieldMap HashMap<String, String> params);
}
