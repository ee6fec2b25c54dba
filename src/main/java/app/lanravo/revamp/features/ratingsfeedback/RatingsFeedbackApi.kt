/*
 * Retrofit interface that posts app feedback as a multipart form to one endpoint, each field sent
 * as a text/plain part. Every part except starRating has a default built from the stored user id,
 * the app version and device details, so callers usually pass only the rating. The call is
 * suspend, so it runs inside a coroutine, and it returns the raw Response with no typed body.
 */
package app.lanravo.revamp.features.ratingsfeedback

import app.lanravo.revamp.application.Selravo
import obfuscated.AppUtils2
import obfuscated.DeviceInfo3
import obfuscated.DeviceInfo4
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Default arguments are evaluated on each call that omits them, so every request reads the current
 * user and device values.
 */
interface RatingsFeedbackApi {

    // Device info keys: 18 hardware model, 9 manufacturer, 2 system name, 6 Android version
    @Multipart
    @POST("expresso/appFeedback.php")
    suspend fun publishFeedback(
       @Part("userId") userId: RequestBody? = DeviceInfo4.getUserId().toRequestBody("text/plain".toMediaTypeOrNull()),
       @Part("appVersion") appVersion: RequestBody? = AppUtils2.getAppVersionName(Selravo.getContext()).toRequestBody("text/plain".toMediaTypeOrNull()),
       @Part("deviceModelName") deviceModelName: RequestBody? = DeviceInfo3.getDeviceInfo(Selravo.getContext(), 18).toRequestBody("text/plain".toMediaTypeOrNull()),
       @Part("deviceBrandName") deviceBrandName: RequestBody? = DeviceInfo3.getDeviceInfo(Selravo.getContext(), 9).toRequestBody("text/plain".toMediaTypeOrNull()),
       @Part("osType") osType: RequestBody? = DeviceInfo3.getDeviceInfo(Selravo.getContext(), 2).toRequestBody("text/plain".toMediaTypeOrNull()),
       @Part("osVersion") osVersion: RequestBody? = DeviceInfo3.getDeviceInfo(Selravo.getContext(), 6).toRequestBody("text/plain".toMediaTypeOrNull()),
       @Part("starRating") starRating: RequestBody?,
    ): Response<Any>

}
