/*
 * Declares the Retrofit call that posts the onboarding form fields to a full URL supplied per
 * call. It returns the raw Response inside a Single, so the caller checks the status and body
 * itself.
 */
package app.selravo.handshake.onboarding

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface OnboardingHandshakeApi {
    @FormUrlEncoded
    @POST
    fun onBoardHandshake(
        @Url path: String,
        @Field("onboardingHandshake") onboardingHandshake: Int,
        @Field("deviceType") deviceType: String,
        @Field("handshakeHistoryData") handshakeHistoryData: String?
    ): Single<Response<OnBoardingHandshake>>
}
