/*
 * Retrofit service for rewards data. Each call is a suspend function whose absolute URL overrides
 * the client's base URL. It fetches a user's snackbar icon details by id, posts a cash balance
 * request with an authorization header, and posts a signup milestone request with a fixed header.
 * The last call returns the whole Retrofit Response, so status and error body stay readable, while
 * the others yield only a nullable body.
 */
package obfuscated

import app.lanravo.scene.rewards.icon.RequestCashBalance
import app.lanravo.scene.rewards.icon.ResponseCashBalance
import app.lanravo.scene.rewards.icon.RewardsIconDetails
import app.lanravo.scene.rewards.onboardingmilestonepopup.SignupMilestonePopupRequest
import app.lanravo.scene.rewards.onboardingmilestonepopup.SignupMilestonePopupResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface RewardsApi {

    @GET("https://go-rewards.app.example/api/v1/snackbar/{userId}")
    suspend fun fetchSnackbar(@Path("userId") userId: String): RewardsIconDetails?

    @POST("https://app.example/expresso/magento/api/shopProxy.php")
    suspend fun fetchCashBalance(
            @Header("authorization") authToken: String,
            @Body body: RequestCashBalance
    ): ResponseCashBalance?

    @Headers("Selravo: Z28tdXNlcnM=")
    @POST("https://go-rewards.app.example/api/v1/milestones/notifications")
    suspend fun signupMilestonePopup(@Body request: SignupMilestonePopupRequest): Response<SignupMilestonePopupResponse>?
}
