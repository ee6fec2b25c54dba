/*
 * Runs one queued upload per intent. It reads an UploadModel from the intent, shows a foreground
 * notification, picks a video or image exporter by MIME type, and adds the NotificationsHandler as
 * that exporter's listener before starting it. The framework calls onCreate before any intent is
 * handled, so the lateinit handler is always set by the time upload runs.
 */
package co.selravo.video.export

import android.app.IntentService
import android.content.Intent
import co.selravo.video.model.UploadModel
import co.selravo.video.export.image.ImageExporter
import co.selravo.video.export.video.Mp4ConverterVideoExporter

/**
 * Upload media intent service.
 */
class UploadIntentService :
    IntentService("UploadIntentService") {
    lateinit var notification: NotificationsHandler
    fun upload(model: UploadModel) {
        // A null type throws IllegalStateException here; onHandleIntent catches it and reports it
        // through onError.
        val mediaType: String = checkNotNull(model.lanraVo.type) { "Media type unknown" }
        val task = when {
            mediaType.startsWith("video/") -> Mp4ConverterVideoExporter(applicationContext.applicationContext, model)
            else -> ImageExporter(applicationContext.applicationContext, model)
        }
        task.listeners.add(notification)
        task.start()
    }

    override fun onCreate() {
        super.onCreate()
        notification = NotificationsHandler(applicationContext, 5000)
    }

    override fun onHandleIntent(intent: Intent?) {
        val model: UploadModel = intent?.extras?.getParcelable<UploadModel>("extra:upload_model") ?: return
        if (model.thumbnailPath == "SUCCESS") {
            return
        }
        // This local shadows the field, so the catch block uses this.notification to reach the
        // handler. Id 5000 matches the one given to the handler in onCreate.
        val notification = notification.notificationBuilder.build()
        startForeground(5000, notification)
        try {
            upload(model)
        } catch (e: Exception) {
            // The foreground notification is removed first, as the failure notification shares
            // its id and would be removed with it.
            stopForeground(true)
            this.notification.onError(e)
        } finally {
            stopForeground(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
