package obfuscated

import retrofit2.http.GET
import retrofit2.http.Url

interface UrlFetchApi {
    /**
     * No path here; the full request URL comes from the url argument.
     */
    @GET
    suspend fun fetchUrl(
        @Url url: String
    ): ApiResponse<ResponsePayload>
}
