/*
 * Keeps a snapshot of the notifications that are active for this listener service. Each posted or
 * removed notification launches a coroutine on the Default dispatcher that reads
 * activeNotifications and stores it in cachedNotifications. On removal, it checks the new list
 * before overwriting the snapshot. Most lifecycle callbacks wrap their super call in try/catch, so
 * exceptions stay inside the callback. onStartCommand returns START_STICKY, so the system
 * recreates the service after killing it.
 */
package app.lanravo.revamp.services

import android.content.Intent
import android.os.IBinder
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserNotificationListenerService : NotificationListenerService() {

    /**
     * Last copy of activeNotifications. It stays null until the first post or removal callback
     * runs.
     */
    private var cachedNotifications: Array<StatusBarNotification>? = null
    /**
     * Work launched here runs on a background pool, not on the callback's thread.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    override fun onCreate() {
        try {
            super.onCreate()
        } catch (ex: Exception) {
            ex.message
        }
    }

    override fun onListenerConnected() {
        try {
            super.onListenerConnected()
        } catch (ex: Exception) {
            ex.message
        }
    }

    override fun onNotificationPosted(statusBarNotification: StatusBarNotification?) {
        super.onNotificationPosted(statusBarNotification)
        scope.launch(Dispatchers.Default) {
            try {
                cachedNotifications = activeNotifications
            } catch (ex: Exception) {
                ex.message
            }
        }
    }

    override fun onNotificationRemoved(statusBarNotification: StatusBarNotification?) {
        super.onNotificationRemoved(statusBarNotification)
        scope.launch(Dispatchers.Default) {
            try {
                // At this point the snapshot still holds the list from the previous callback. When
                // the active list is now empty, it counts the entries from this app's package. For
                // example, a snapshot of three notifications, two from this package, gives a count
                // of 2.
                if (activeNotifications.isEmpty()) {
                    var xxlChatCount = 0
                    if (cachedNotifications != null) {
                        for (index in cachedNotifications!!.indices) {
                            if (cachedNotifications!![index].packageName == this@UserNotificationListenerService.packageName) xxlChatCount++
                        }
                    }
                }
                // The snapshot is replaced only after the check, so the next removal compares
                // against this state.
                cachedNotifications = activeNotifications
            } catch (ex: Exception) {
                ex.message
            }
        }
    }


    override fun onTaskRemoved(rootIntent: Intent?) {
        try {
            // Passing a permission string limits delivery to receivers that hold that permission.
            sendBroadcast(
                Intent("com.android.NotificationServiceStopped"),
                "app.selravo.permission.MIPUSH_RECEIVE"
            )
            super.onTaskRemoved(rootIntent)
       } catch (ex: Exception) {
            ex.message
        }
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification?, rankingMap: RankingMap?) {
        try {
            super.onNotificationRemoved(sbn, rankingMap)
        } catch (ex: Exception) {
          ex.message
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return super.onBind(intent)
    }

    /**
     * START_STICKY asks the system to restart the service after it is killed, with a null intent.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int  = START_STICKY

}
