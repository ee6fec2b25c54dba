/*
 * Shows export upload progress as a system notification by acting as an ExportListener. On Android
 * O and later the constructor registers the notification channel before any notify call. One
 * shared builder carries the progress bar, text and icon from one update to the next. Each
 * progress update reposts the notification under notificationId. Completion, or reaching 100%,
 * cancels the app's notifications, and errors swap in a failure message.
 */
package co.selravo.video.export

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import co.selravo.video.filters.R
import co.selravo.video.model.UploadModel

class NotificationsHandler(private val context: Context, private val notificationId: Int) : ExportListener {
    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Built before init runs, but nothing is posted until a callback, after the channel exists;
     * alerting once keeps repeated progress updates silent, and with a null content intent a tap
     * does nothing.
     */
    internal val notificationBuilder = NotificationCompat.Builder(context, context.getString(R.string.notification_channel_id)).apply {
        setContentText(context.getString(R.string.notification_uploading_message))
        setSmallIcon(android.R.drawable.stat_sys_upload)
        setProgress(100,0, false)
        setAutoCancel(false)
        setContentIntent(null)
        setOnlyAlertOnce(true)
    }

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = context.getString(R.string.notification_channel_id)
            val name = context.getString(R.string.notification_upload_title)
            val description = context.getString(R.string.notification_upload_description)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(channelId, name, importance).apply {
                this.description = description
            }
            // Register the channel with the system
            notificationManager.createNotificationChannel(channel)
        }
    }

    override fun onStart() {
    }

    override fun onProgress(progress: Double) {
        // progress is a fraction: 0.437 becomes 43, shown as "43%" with the bar at 43 of 100; 1.0
        // gives 100 and clears the notification right after posting it.
        val progressPercent = (progress * 100).toInt()
        try {
            notificationBuilder.setContentText("Uploading")
            notificationBuilder.setContentInfo("$progressPercent%")
            notificationBuilder.setProgress(100, progressPercent, false)
            notificationManager.notify(notificationId, notificationBuilder.build())
            // cancelAll removes every notification this app posted, not only notificationId.
            if (progressPercent == 100) { notificationManager.cancelAll() }
        } catch (t: Exception) {
            Log.e("NotificationsHandler", "Export progress update failed", t)
            // Any failure while building or posting the update turns into the failure
            // notification.
            showFailureNotification()
        }
    }

    override fun onError(error: Exception?) {
        Log.e("NotificationsHandler", "Export failed", error)
        showFailureNotification()
    }

    override fun onComplete(result: UploadModel) {
        notificationManager.cancelAll()
    }

    /**
     * Keeps the builder's last progress bar; only the text and icon change.
     */
    private fun showFailureNotification() {
        notificationBuilder.setContentText(context.getString(R.string.notification_upload_failed_message))
        notificationBuilder.setSmallIcon(android.R.drawable.stat_sys_upload_done)
        notificationManager.notify(notificationId, notificationBuilder.build())
    }
}
