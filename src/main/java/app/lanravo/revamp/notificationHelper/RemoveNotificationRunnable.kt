/*
 * When run, deletes one notification id's timestamp from the "notifications" preferences store,
 * removing the entry that markSwiped wrote for that id.
 */
package app.lanravo.revamp.notificationHelper

import android.content.Context

class RemoveNotificationRunnable(val context: Context, val notificationId: Int) :
    Runnable {
    override fun run() {
        val notificationsPrefs = context.getSharedPreferences("notifications", Context.MODE_PRIVATE)
        val editor = notificationsPrefs.edit()
        editor.remove(notificationId.toString())
        editor.apply()
    }
}
