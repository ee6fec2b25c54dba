package obfuscated

import android.content.Context
import app.lanravo.revamp.utils.Utils
import javax.inject.Inject

/**
 * Onboarding drop-off reminders: the user's stored choices (userPrefs) tell whether a step was left
 * undone, and trackDropOff arms the reminder alarm for a step ("Language", "Gender", "Category")
 * or, once delivered/no longer needed, cancels it.
 */
class DropOffObserverHelper @Inject constructor(val userPrefs: SpUtils) {
    fun trackDropOff(context: Context, dropOffType: String, isDelivered: Boolean) {
        Utils.scheduleDropOffAlarm(context, dropOffType, isDelivered)
    }
}
