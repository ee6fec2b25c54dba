/*
 * Declares a Retrofit service for health milestones. Two POST calls send a task or alarm body and
 * get back a task response, and one GET fetches alarm details for a user id. Every call is a
 * suspend function that returns Retrofit's Response wrapper. A non-2xx status therefore arrives as
 * an unsuccessful Response rather than an exception, and callers must check it themselves.
 */
package obfuscated

import app.lanravo.scene.healthMilestone.HealthMilestoneModels.NetworkModels.AlarmDetailsApiResponse
import app.lanravo.scene.healthMilestone.HealthMilestoneModels.NetworkModels.EditAlarmApiRequest
import app.lanravo.scene.healthMilestone.HealthMilestoneModels.NetworkModels.HealthTaskRequest
import app.lanravo.scene.healthMilestone.HealthMilestoneModels.NetworkModels.HealthTaskResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * All three calls use absolute URLs, which Retrofit uses in place of the base URL. Each call sends
 * the fixed Selravo header plus the same three device headers supplied by the caller.
 */
interface HealthMilestoneApi {
    /**
     * Sends the drink-water and deep-breath task flags and returns the updated task state.
     */
    @Headers("Selravo: Z28tdXNlcnM=")
    @POST("https://rewards.example/api/v2/milestones/health/update-task")
    suspend fun submitHealthTask(
        @Header("Manufacturer-Details") manufacturerDetails: String,
        @Header("Android-Id") androidSecureId: String,
        @Header("Gsf-Id") gsfId: String,
        @Body healthTask: HealthTaskRequest
    ): retrofit2.Response<HealthTaskResponse>


    /**
     * Returns the same HealthTaskResponse type as submitHealthTask, so both calls can be handled
     * the same way.
     */
    @Headers("Selravo: Z28tdXNlcnM=")
    @POST("https://rewards.example/api/v2/milestones/health/set-alarm")
    suspend fun editAlarm(
        @Header("Manufacturer-Details") manufacturerDetails: String,
        @Header("Android-Id") androidSecureId: String,
        @Header("Gsf-Id") gsfId: String,
        @Body request: EditAlarmApiRequest
    ): retrofit2.Response<HealthTaskResponse>

    /**
     * The userId value fills the {userId} path segment, and Retrofit URL-encodes it by default.
     */
    @GET("https://rewards.example/api/v2/healthData/{userId}")
    @Headers("Selravo: Z28tdXNlcnM=")
    suspend fun fetchAlarmDetails(
        @Header("Manufacturer-Details") manufacturerDetails: String,
        @Header("Android-Id") androidSecureId: String,
        @Header("Gsf-Id") gsfId: String,
        @Path("userId") userId: String
    ): retrofit2.Response<AlarmDetailsApiResponse>
}
