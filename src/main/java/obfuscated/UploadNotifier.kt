/*
 * Shows upload progress as a system notification in answer to UploadListener callbacks. One
 * builder is set up in init and reused by each progress or failure callback. It is posted under
 * one fixed id, so each post replaces the last. Success and reaching 100% cancel all of the app's
 * notifications.
 */
package obfuscated

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.a_2
import co.selravo.video.filters.R
import co.selravo.video.model.UploadModel

class UploadNotifier(private val context: Context): UploadListener {

    /**
     * Every notify uses this id, so updates replace the current notification instead of adding new
     * ones.
     */
    private val notificationId = 5000
    private val notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val builder: a_2

    init {
        val channelId = context.getString(R.string.notification_channel_id)
        val title = context.getString(R.string.notification_uploading_message)

        builder = a_2(context, channelId)
            .apply {
                h(title)
                E.icon = android.R.drawable.stat_sys_upload
                m(100, 0, false)
                j(16, false)
                n(null)
                j(8, true)
            }

        // NotificationChannel exists only from API 26, so the channel is registered only on those
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val name = context.getString(R.string.notification_upload_title)
            val description = context.getString(R.string.notification_upload_description)

            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(channelId, name, importance)
                .apply {
                    this.description = description
                }

            // Registering a channel id that already exists does not create a duplicate, so
            // building this class more than once is harmless.
            notificationManager.createNotificationChannel(channel)
        }
    }

    override fun onStart() {
    }

    override fun onProgress(progress: Double) {
        // Progress is read as a fraction. For example, 0.375 gives 37.5, and toInt truncates that
        // to 37.
        val progressCompat = (progress * 100).toInt()

        try {
            builder.h("Uploading")
            builder.j = a_2.e("$progressCompat%")
            builder.m(100, progressCompat, false)

            notificationManager.notify(notificationId, builder.c())
            // cancelAll removes every notification the app has posted, not just this id, right
            // after the 100% update.
            if (progressCompat == 100) {
                notificationManager.cancelAll()
            }
        } catch (e: Exception) {
            // Any exception while updating or posting switches to the failure notification instead
            // of propagating.
            showFailure()
        }
    }

    fun showFailure() {
        val title = context.getString(R.string.notification_upload_failed_message)

        builder.h(title)
        builder.E.icon = android.R.drawable.stat_sys_upload_done

        notificationManager.notify(notificationId, builder.c())
    }

    override fun onError(e: Exception?) = showFailure()

    /**
     * Cancels every notification from the app, including the progress one.
     */
    override fun onSuccess(result: UploadModel)  {
        notificationManager.cancelAll()
    }
}
