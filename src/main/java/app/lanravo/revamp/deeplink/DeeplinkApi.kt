/*
 * Retrofit declaration of the guest login call: one form-encoded POST that sends each parameter as
 * the named form field and returns the parsed LoginBean as an RxJava Single.
 */
package app.lanravo.revamp.deeplink

import app.lanravo.revamp.model.LoginBean

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface DeeplinkApi {
    @FormUrlEncoded
    @POST("expresso/guestUserLogin.php")
    fun guestLoginUser(
        @Field("deviceId") deviceId: String,
        @Field("deviceToken") deviceToken: String,
        @Field("platform") platform: String,
        @Field("SendMoEEventViaApp") sendMoEEventViaApp: String,
        @Field("mode") mode: String,
        @Field("inviteCode") inviteCode: String,
        @Field("referral_code") referralCode: String,
        @Field("firstReferrer") firstReferrer: String?,
        @Field("referrer") referrer: String?,
        @Field("languageId") languageId: String?,
        @Field("installReferrer") installReferrer: String?,
        @Field("referrerUrl") referrerUrl: String?,
        @Field("fbDeferredLink") fbDeferredLink: String?
    ): Single<LoginBean>
}
