package obfuscated

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Social and phone login on the user API host (ApiUtils.loginWithGoogle/loginWithTruecaller/
 * loginWithSocialAuth): the loginUser form of the older screens' ApiInterface, answered with the user.
 */
interface SocialLoginApi {
    @FormUrlEncoded
    @POST("expresso/login.php")
    fun loginUser(@FieldMap params: Map<String, String>): Call<UserProfileResponse>
}
