/*
 * Handles the ACTION_APP_OPEN broadcast sent when a drop-off notification is tapped, and ignores
 * any other action. It reads the notification id, type, title and description from the intent
 * extras and logs two click events with them. It then cancels the notification if an id was given,
 * closes system dialogs and relaunches the same intent as an activity.
 */
package app.lanravo.revamp.moengage

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3
import obfuscated.AppUtils2
import obfuscated.ClickTrigger
import obfuscated.MessagePopup

class DropOffNotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {

            "ACTION_APP_OPEN" -> {

                val notificationId = intent.getIntExtra("DROPOFF_NOTIFICATION_ID",0)
                val dropOffType : String? = intent.getStringExtra("DROPOFF_TYPE")
                val notificationTitle : String? = intent.getStringExtra("DROPOFF_NOTIFICATION_TITLE")
                val notificationDescription : String? = intent.getStringExtra("DROPOFF_NOTIFICATION_DESCRIPTION")

                val dialogIn = AppUtils2.loadingDialog

                val bundle = Bundle()
                // Empty or missing extras are logged as the literal string "NULL" rather than left
                // out, so both events carry all three keys; a missing title gives
                // notification_title = "NULL".
                bundle.putString(
                    AnalyticsKey.dropoff_type.name,
                    if (TextUtils.isEmpty(dropOffType)) "NULL" else dropOffType
                )
                bundle.putString(
                    AnalyticsKey.notification_title.name,
                    if (TextUtils.isEmpty(notificationTitle)) "NULL" else notificationTitle
                )
                bundle.putString(
                    AnalyticsKey.notification_description.name,
                    if (TextUtils.isEmpty(notificationDescription)) "NULL" else notificationDescription
                )

                AnalyticsLogger3.logNotificationEvent(
                    "NOTI_Push_CLICK",
                    ClickTrigger.manual,
                    bundle
                )

                AnalyticsLogger3.logNotificationEvent(
                    "C_NOTI_Push_CLICK",
                    ClickTrigger.manual,
                    bundle
                )

                val messagePopup = MessagePopup(context)
                // Zero is the getIntExtra default, so it means no id was sent, and nothing is
                // cancelled in that case.
                if (notificationId!=0)
                    messagePopup.cancel(notificationId)

                val i = Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
                context.sendBroadcast(i)

                // The received intent is reused, so its action and all its extras travel on to the
                // activity; only the target component and the flags are replaced. NEW_TASK is
                // required to start an activity from a receiver's context, and CLEAR_TASK makes
                // that task start fresh.
                intent.component  = AppUtils2.getGenericActivityName(context)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }


        }
    }
}
