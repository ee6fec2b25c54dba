/*
 * Declares three Retrofit form-encoded POST calls with identical signatures that differ only in
 * name. Each call posts to a URL given per call, sends the map entries as form fields, and returns
 * the raw response body.
 */
package obfuscated

import java.util.HashMap
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface FormPostApi {

    @POST
    @FormUrlEncoded
    fun postForm(
        @Url
        apiUrl: String,
        @FieldMap params: HashMap<String, String>
    ): Call<ResponseBody>

    @POST
    @FormUrlEncoded
    fun postFormRetry(
        @Url
        apiUrl: String,
        @FieldMap params: HashMap<String, String>
    ): Call<ResponseBody>

    @POST
    @FormUrlEncoded
    fun postFormCached(
        @Url
        apiUrl: String,
        @FieldMap params: HashMap<String, String>
    ): Call<ResponseBody>
}
