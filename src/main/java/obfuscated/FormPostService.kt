/*
 * Declares a Retrofit interface whose two methods each POST the map's entries as form-urlencoded
 * fields to a URL given per call and return an n90<nr6>.
 */
package obfuscated

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url
import java.util.HashMap

/**
 * Helper interface to perform form urlencoded POST requests.
 */
interface FormPostService {

    @POST
    @FormUrlEncoded
    fun postForm(
        @Url url: String,
        @FieldMap params: HashMap<String, String>,
    ): n90<nr6>

    /**
     * Same signature and annotations as postForm, so both send identical requests.
     */
    @POST
    @FormUrlEncoded
    fun postFormRetry(
        @Url url: String,
        @FieldMap params: HashMap<String, String>,
    ): n90<nr6>
}
