/*
 * Retrofit service that posts form fields to a URL supplied on each call. It returns the raw
 * Response, so the status and headers stay visible to the caller.
 */
package obfuscated

import app.selravo.handshake.app.model.Handshake
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface HandshakeApi {
    @FormUrlEncoded
    @POST
    fun fetchHandshake(
        @Url path: String,
        @Field("shouldExcludeOnboardingData") shouldIncludeOnboardingData: Int,
        @Field("deviceType") deviceType: String,
        @Field("testVariantsConfig") testVariantsConfig: String?
    ): Single<Response<Handshake>>

}
