/*
 * Wraps three HealthMilestoneApi calls so that none of them throws. Each call sends the
 * DeviceDetails token, the android id (empty when null) and the GSF id with its payload. It then
 * turns the response into ApiResult.Success carrying the body, or ApiResult.Failure carrying a
 * message. Two nested try blocks send failures of the call itself and failures while reading the
 * response to ErrorResults.fromException. pauseAlarm and getAlarmDetails are built on editAlarm
 * and fetchAlarmDetails.
 */
package obfuscated

import app.lanravo.scene.games.list.GameResponse
import app.lanravo.scene.healthMilestone.HealthMilestoneModels
import javax.inject.Inject

class GameRepository @Inject constructor(
    val api : HealthMilestoneApi
) {

    /**
     * Success needs both a successful response and a body status equal to "success" in any case. A
     * successful response whose status is "failed", or whose body is missing, takes the error
     * branch.
     */
    suspend fun editAlarm(request : HealthMilestoneModels.NetworkModels.EditAlarmApiRequest): ApiResult<HealthMilestoneModels.NetworkModels.HealthTaskResponse> {
        // The outer catch handles exceptions thrown by the api call itself.
        return try {
            val response = api.editAlarm(
                DeviceDetails.instance.token(),
                DeviceInfo4.getAndroidId().orEmpty(),
                DeviceInfo4.getGsfId(),
                request
            )
            // The inner try covers reading and parsing the error body, so failures there also come
            // back as ErrorResults.
            try {
                if (response.isSuccessful && response.body()?.status.equals("success", true)) {
                    ApiResult.Success(response.body()!!)
                } else {
                    // The error body is parsed as GameResponse. When that gives null, or the
                    // nested message is null, the fixed fallback text is used instead.
                    val error = JsonEncoder2.instance.fromJson(
                        response.errorBody()?.string(),
                        GameResponse::class.java
                    )
                    ApiResult.Failure(error?.message?.message ?: "Error in loading games list")
                }
            } catch (e: Exception) {
                ErrorResults.fromException(e, "Error in loading games list")
            }
        } catch (e: Exception) {
            ErrorResults.fromException(e, "Error in loading games list")
        }
    }

    /** Turns the alarm set for [time] off on the server (the pause button of the cancel sheet). */
    suspend fun pauseAlarm(time: String?): ApiResult<HealthMilestoneModels.NetworkModels.HealthTaskResponse> =
        editAlarm(HealthMilestoneModels.NetworkModels.EditAlarmApiRequest(DeviceInfo4.getUserId(), time.orEmpty(), true, false))

    /** The alarm details for the set-up sheet; null when the fetch fails. */
    suspend fun getAlarmDetails(): HealthMilestoneModels.ViewModels.AlarmDetails? =
        (fetchAlarmDetails() as? ApiResult.Success)?.value?.toAlarmDetails()

    /**
     * Unlike editAlarm, only the response's success flag is checked here; the body's status field
     * is never looked at.
     */
    suspend fun fetchAlarmDetails(): ApiResult<HealthMilestoneModels.NetworkModels.AlarmDetailsApiResponse> {
        return try {
            val response = api.fetchAlarmDetails(
                DeviceDetails.instance.token(),
                DeviceInfo4.getAndroidId().orEmpty(),
                DeviceInfo4.getGsfId(),
                DeviceInfo4.getUserId()
            )
            try {
                if (response.isSuccessful) {
                    // A successful response with no body throws at !!, and the inner catch turns
                    // that into an ErrorResults value.
                    ApiResult.Success(response.body()!!)
                } else {
                    val error = JsonEncoder2.instance.fromJson(
                        response.errorBody()?.string(),
                        GameResponse::class.java
                    )
                    ApiResult.Failure(error?.message?.message ?: "Error in loading games list")
                }
            } catch (e: Exception) {
                ErrorResults.fromException(e, "Error in loading games list")
            }
        } catch (e: Exception) {
            ErrorResults.fromException(e, "Error in loading games list")
        }
    }

    /**
     * Uses the same checks as editAlarm: a successful response and a body status of "success" in
     * any case, so "SUCCESS" also passes.
     */
    suspend fun submitHealthTask(request: HealthMilestoneModels.NetworkModels.HealthTaskRequest) : ApiResult<HealthMilestoneModels.NetworkModels.HealthTaskResponse> {
        return try {
            val response = api.submitHealthTask(
                DeviceDetails.instance.token(),
                DeviceInfo4.getAndroidId().orEmpty(),
                DeviceInfo4.getGsfId(),
                request
            )
            try {
                if (response.isSuccessful && response.body()?.status.equals("success", true)) {
                    ApiResult.Success(response.body()!!)
                } else {
                    val error = JsonEncoder2.instance.fromJson(
                        response.errorBody()?.string(),
                        GameResponse::class.java
                    )
                    ApiResult.Failure(error?.message?.message ?: "Error in loading games list")
                }
            } catch (e: Exception) {
                ErrorResults.fromException(e, "Error in loading games list")
            }
        } catch (e: Exception) {
            ErrorResults.fromException(e, "Error in loading games list")
        }
    }
}
