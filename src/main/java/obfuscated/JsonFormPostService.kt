/*
 * Declares a form-encoded POST to a per-call URL, sending each map entry as a field, answered as
 * Call2<JSONObject>.
 */
package obfuscated

import java.util.HashMap
import org.json.JSONObject
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface JsonFormPostService {
    @FormUrlEncoded
    @POST
    fun postForm(
        @Url url: String,
        @FieldMap params: HashMap<String, String>): Call2<JSONObject>
}
