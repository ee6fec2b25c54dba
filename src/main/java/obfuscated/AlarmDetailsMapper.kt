package obfuscated

import app.lanravo.scene.healthMilestone.HealthMilestoneModels.NetworkModels.AlarmDetailsApiResponse
import app.lanravo.scene.healthMilestone.HealthMilestoneModels.ViewModels.AlarmDetails

/** The server's alarm details as the health screens show them (recurOn is not shown). */
fun AlarmDetailsApiResponse.toAlarmDetails(): AlarmDetails =
    AlarmDetails(active, time, currentDay, totalDays, streakState, todayDone, tasks)
