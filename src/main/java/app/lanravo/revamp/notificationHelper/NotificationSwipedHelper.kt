/*
 * Holds shared state for tracking dismissed notifications: limits read from the handshake
 * configuration, the first and last removal times, and a main-thread handler. It also has helpers
 * that format millisecond timestamps and that record the current time for a notification id in the
 * "notifications" preferences store.
 */
package app.lanravo.revamp.notificationHelper

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.format.DateFormat

import app.lanravo.revamp.model.beans.SharedPreferences
import obfuscated.HandshakeConfig

object NotificationSwipedHelper {

    val preferences: SharedPreferences = SharedPreferences.instance();
    var swipeTime: Long = HandshakeConfig.handshake.data.notificationSwipedConfig.swipeTime;
    var swipeCount: Int = HandshakeConfig.handshake.data.notificationSwipedConfig.swipeCount
    var firstRemovedTime: Long = 0;
    var lastRemovedTime: Long = 0;
    /**
     * Main-looper handler shared with TriggerEventRunnable, which clears everything queued on it.
     */
    val handler = Handler(Looper.getMainLooper());

    /**
     * The input must parse as a Long, or parseLong throws NumberFormatException.
     */
    fun formatDate(dateInMilliseconds: String, str: String?): String? {
        return DateFormat.format(str, java.lang.Long.parseLong(dateInMilliseconds)).toString()
    }

    // Stores the time at which the notification with the given id was shown
    fun markSwiped(context: Context, notificationId: Int) {
        val notificationsPrefs = context.getSharedPreferences("notifications", Context.MODE_PRIVATE)
        val editor = notificationsPrefs.edit()
        editor.putLong(notificationId.toString(), System.currentTimeMillis())
        editor.apply()
    }
}
