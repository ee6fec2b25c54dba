/*
 * Gson-mapped data classes for a health milestone alarm screen, grouped under two @Keep
 * containers: NetworkModels for API request and response bodies, ViewModels for screen state.
 * AlarmDetails repeats the JSON keys of AlarmDetailsApiResponse but has no recurOn field and lets
 * tasks be null.
 */
package app.lanravo.scene.healthMilestone

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class HealthMilestoneModels {
    @Keep
    class NetworkModels {
        @Keep
        data class HealthTaskRequest(
            val userId: String,
            val drink: Boolean = false,
            var breath: Boolean = false
        )
        @Keep
        data class HealthTaskResponse(
            @SerializedName("status") val status: String? = null
        )

        @Keep
        data class AlarmDetailsApiResponse(
            @SerializedName("active") val active: Boolean,
            @SerializedName("time") val time: String,
            @SerializedName("currentDay") val currentDay: Int,
            @SerializedName("totalDays") val totalDays: Int,
            @SerializedName("streakState") val streakState: Int,
            @SerializedName("todayDone") val todayDone: Boolean,
            @SerializedName("recurOn") val recurOn: Boolean,
            @SerializedName("tasks") val tasks: HealthTasks

            )

        /**
         * Both flags are nullable, so an explicit JSON null gets through despite the false
         * defaults, and readers must handle null.
         */
        @Keep
        data class HealthTasks(
            @SerializedName("drink") val drink: Boolean? = false,
            @SerializedName("breath") val breath: Boolean? = false
        )

        /**
         * time is sent as a plain String; this class enforces no format.
         */
        @Keep
        data class EditAlarmApiRequest(
            @SerializedName("userId") val userId: String,
            @SerializedName("time") val time: String,
            @SerializedName("alarmOff") val alarmOff: Boolean,
            @SerializedName("isRecur") val isRecur: Boolean

            )
    }

    @Keep
    class ViewModels {
        @Keep
        data class AlarmDetails(
            @SerializedName("active") val active: Boolean,
            @SerializedName("time") val time: String,
            @SerializedName("currentDay") val currentDay: Int,
            @SerializedName("totalDays") val totalDays: Int,
            @SerializedName("streakState") val streakState: Int,
            @SerializedName("todayDone") val todayDone: Boolean,
            @SerializedName("tasks") val tasks: NetworkModels.HealthTasks?
        )
    }
}
