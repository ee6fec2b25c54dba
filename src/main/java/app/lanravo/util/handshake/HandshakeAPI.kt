/*
 * Retrofit service for two handshake calls, each taking its full URL per call. One is a
 * form-encoded POST and the other is a GET for the ads handshake. Both return the raw Response, so
 * callers can inspect the status code and the body.
 */
package app.lanravo.util.handshake

import app.lanravo.revamp.watch.model.AdsHandshake
import app.lanravo.revamp.watch.model.Handshake
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface HandshakeAPI {
    @FormUrlEncoded
    @POST
    fun handshake(
        @Url url: String,
        @Field("onboardingHandshake") onboardingHandshake: Int,
        @Field("abUIType") abUIType: Int,
        @Field("deviceType") deviceType: String,
        @Field("handshakeHistoryData") handshakeHistoryData: String?,
        @Field("abTestVersion") abTestVersion: Int
    ): Single<Response<Handshake>>

    @GET
    fun adsHandshake(@Url url: String): Observable<Response<AdsHandshake>>

}
