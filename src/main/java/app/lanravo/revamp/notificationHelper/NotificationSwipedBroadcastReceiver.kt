/*
 * When a notification is swiped away and the handshake feature flag is on, records the swipe time.
 * It then schedules a RemoveNotificationRunnable for that notification id after three times
 * NotificationSwipedHelper.swipeTime.
 */
package app.lanravo.revamp.notificationHelper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper

import obfuscated.HandshakeConfig

class NotificationSwipedBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        context ?: return

        if(!HandshakeConfig.handshake.data.featureConfig.notificationClearedEventEnabled) return
        val id = intent?.getIntExtra("id",0)!!

        // Handler() binds to the current thread's Looper, so one is prepared if this thread has
        // none.
        Looper.myLooper() ?: Looper.prepare()


        // save the swipe time in shared preferences
        NotificationSwipedHelper.apply {
            var swipeList: MutableList<String> = mutableListOf()
            if(preferences.notificationsSwipedList.isNotEmpty())
                // Swipe times are kept as comma-joined millisecond timestamps, and each swipe
                // appends the current time.
                swipeList = preferences.notificationsSwipedList.split(",").toMutableList()
            swipeList.add(System.currentTimeMillis().toString())
            preferences.setNotificationSwipedList(swipeList.toList().joinToString (","))
        }
        Handler().postDelayed(RemoveNotificationRunnable(context,id), NotificationSwipedHelper.swipeTime*3)

    }
}
