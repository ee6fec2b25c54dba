/*
 * Retrofit interface whose two methods POST params form-encoded to the full URL given on each
 * call.
 */
package obfuscated

import java.util.HashMap
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface PostFormService {
    @FormUrlEncoded
    @POST
    fun postForm(@Url url: String, @FieldMap params: HashMap<String, String>): Call2<nr6>

    @FormUrlEncoded
    @POST
    fun postFormAlternate(@Url url: String, @FieldMap params: HashMap<String, String>): Call2<nr6>
}
