package obfuscated

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Guest login on the user API host (DeepLinkHandler, before routing a link for a logged-out user). The
 * fields are those of the guest login request (DeeplinkApi.guestLoginUser, ApiUtils.guestLogin); optional
 * attribution values are left out when null.
 */
interface GuestLoginApi {
    @FormUrlEncoded
    @POST("expresso/guestUserLogin.php")
    fun loginGuest(
        @Field("deviceId") deviceId: String,
        @Field("deviceToken") deviceToken: String,
        @Field("platform") platform: String,
        @Field("SendMoEEventViaApp") sendMoEEventViaApp: String,
        @Field("mode") mode: String,
        @Field("inviteCode") inviteCode: String,
        @Field("referral_code") referralCode: String,
        @Field("firstReferrer") firstReferrer: String?,
        @Field("referrer") referrer: String?,
        @Field("deviceDetails") deviceDetails: String?,
        @Field("installReferrer") installReferrer: String?,
        @Field("referrerUrl") referrerUrl: String?,
        @Field("fbDeferredLink") fbDeferredLink: String?
    ): Call<UserProfileResponse>
}
