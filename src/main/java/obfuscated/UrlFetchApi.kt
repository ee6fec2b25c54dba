/*
 * Retrofit GET to a full URL given per call, returning the raw body.
 */
package obfuscated

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface UrlFetchApi {
    @GET
    suspend fun fetchUrl(
        @Url url: String
    ): Response<ResponseBody>
}
