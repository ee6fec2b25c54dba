package obfuscated;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The legacy screens' form posts to a full URL (LegacyApiClient.service; RearrangeTrailActivity's trail posts),
 * answered as the raw body that their callbacks parse.
 */
public interface LegacyApiService {
    @FormUrlEncoded
    @POST
    Call<ResponseBody> fetch(@Url String url, @FieldMap Map<String, String> params);
}
