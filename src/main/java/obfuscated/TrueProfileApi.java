/*
 * Retrofit interface that reads or uploads a TrueProfile at the relative "profile" path, sending
 * the given Authorization value. GET returns the profile; POST sends it as the body and returns a
 * JSONObject.
 */
package obfuscated;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.truecaller.android.sdk.TrueProfile;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface TrueProfileApi {
    @GET("profile")
    ApiCall<TrueProfile> getProfile(@Header("Authorization") @NonNull String str);

    @POST("profile")
    ApiCall<JSONObject> postProfile(@Header("Authorization") @NonNull String str, @Body @NonNull TrueProfile trueProfile);
}
