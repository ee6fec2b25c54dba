package obfuscated

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The sign-up sheet's OTP request on the user API host (SafeResultFetcher; the app's graph makes
 * it from ApiHolder's Retrofit client, where it is named SignUpApi): asks the server to text a
 * code to the number [id]. The sheet sends its WhatsApp-updates choice along (ClickDispatcher8).
 */
interface FetchRepository {
    @FormUrlEncoded
    @POST("expresso/sendOtp.php")
    suspend fun fetch(@Field("mobileNo") id: String, @Field("whatsappConsent") shouldRetry: Boolean): Response<ResponseBody>
}
