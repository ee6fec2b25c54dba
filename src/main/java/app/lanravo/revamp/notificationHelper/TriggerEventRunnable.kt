/*
 * Sends one NOTIFICATION_DISMISSED event through MoEngage and then clears the tracked state. The
 * event is built from the shared dismissed counter, the timestamps in the "notifications"
 * preferences and the removal times held in NotificationSwipedHelper. The runnable first cancels
 * everything queued on the helper's handler and reads every stored entry. It resets the state only
 * after tracking the event, so the report sees the values of the finished window.
 */
package app.lanravo.revamp.notificationHelper

import android.content.Context

import app.lanravo.revamp.utils.SPUtils
import app.lanravo.util.analytics.FireBaseAnalyticsCustomEventName
import app.lanravo.util.analytics.FireBaseAnalyticsParamKey

import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties

import obfuscated.DeviceInfo4

import kotlin.jvm.internal.Ref

// Reports the dismissed-notification statistics and resets the tracked state
class TriggerEventRunnable(val context: Context, val dismissedCount: Ref.IntRef) :
    Runnable {
    override fun run() {
        // Passing null removes every callback and message queued on the shared handler, so nothing
        // posted earlier runs after this report.
        NotificationSwipedHelper.handler.removeCallbacksAndMessages(null);

        val notificationsPrefs = context.getSharedPreferences("notifications", Context.MODE_PRIVATE)
        val allEntries = notificationsPrefs.all
        val notificationCount = allEntries.size

        val totalDismissedCount = dismissedCount.element;

        // Every stored value must be a Long, or the cast throws. With entries {"5"=1000,
        // "7"=3000}, first is 1000, last is 3000 and the count is 2. An empty store gives
        // Long.MAX_VALUE and 0.
        val firstNotificationTimestamp = allEntries.entries.minByOrNull { it.value as Long }?.value ?: Long.MAX_VALUE
        val lastNotificationTimestamp = allEntries.entries.maxByOrNull { it.value as Long }?.value ?: 0

        val properties = Properties()
        properties.addAttribute(FireBaseAnalyticsParamKey.notifications_dismissed_during_timeframe.name, totalDismissedCount)
        properties.addAttribute(FireBaseAnalyticsParamKey.total_notification_count.name, notificationCount)
        properties.addAttribute(FireBaseAnalyticsParamKey.timestamp_of_first_notif.name, NotificationSwipedHelper.formatDate(firstNotificationTimestamp.toString(), "dd/MM/yyyy hh:mm:ss"))
        properties.addAttribute(FireBaseAnalyticsParamKey.timestamp_of_last_notif.name, NotificationSwipedHelper.formatDate(lastNotificationTimestamp.toString(), "dd/MM/yyyy hh:mm:ss"))
        properties.addAttribute(FireBaseAnalyticsParamKey.timestamp_of_first_notif_remove.name, NotificationSwipedHelper.formatDate(NotificationSwipedHelper.firstRemovedTime.toString(), "dd/MM/yyyy hh:mm:ss"))
        properties.addAttribute(FireBaseAnalyticsParamKey.timestamp_of_last_notif_remove.name, NotificationSwipedHelper.formatDate(NotificationSwipedHelper.lastRemovedTime.toString(), "dd/MM/yyyy hh:mm:ss"))
        properties.addAttribute(FireBaseAnalyticsParamKey.user_language_id.name, DeviceInfo4.getLanguageId());
        // Only the value "1" maps to male; any other value is reported as female.
        properties.addAttribute(FireBaseAnalyticsParamKey.gender.name, if(SPUtils.getGender() == "1") "male" else "female");
        MoEHelper.getInstance(context).trackEvent(FireBaseAnalyticsCustomEventName.NOTIFICATION_DISMISSED.name, properties);

        // These fields are reset only after the event is tracked, because the properties above
        // read them.
        NotificationSwipedHelper.firstRemovedTime = 0;
        NotificationSwipedHelper.lastRemovedTime = 0;

        NotificationSwipedHelper.preferences.setNotificationSwipedList("");
        val notificationsPrefsClean = context.getSharedPreferences("notifications", Context.MODE_PRIVATE)
        notificationsPrefsClean.edit().clear().apply()

    }
}
