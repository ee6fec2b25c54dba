/*
 * Declares a suspend GET that returns streak info for a user, sending the same three device
 * headers as the tracking call.
 */
package app.lanravo.revamp.model.rest

import app.lanravo.revamp.trellcash.UserStreakInfo
import obfuscated.DeviceInfo4
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface SelravoCashApi {

    /**
     * An absolute URL overrides the Retrofit base URL. The userId default is computed by Kotlin at
     * each call, not once.
     */
    @GET("https://service.example/api/v1/milestones/video/status/{UserId}")
    suspend fun fetchUserStreakInfo(
        @Header("Manufacturer-Details") manufacturerDetails: String,
        @Header("Android-Id") androidSecureId: String,
        @Header("Gsf-Id") gsfId: String,
        @Path("UserId") userId: String = DeviceInfo4.getUserId()
    ): Response<UserStreakInfo?>?
}
