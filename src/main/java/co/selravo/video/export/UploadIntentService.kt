package co.selravo.video.export

import android.app.IntentService
import android.content.Intent
import co.selravo.video.model.UploadModel
import obfuscated.ImageUploader
import obfuscated.UploadNotifier
import obfuscated.VideoProcessingViewModel

/**
 * Upload media intent service.
 */
class UploadIntentService :
    IntentService("UploadIntentService") {
    lateinit var notification: UploadNotifier
    fun upload(model: UploadModel) {
        // A null media type throws IllegalStateException here, which onHandleIntent catches, so
        // that upload is dropped.
        val mediaType: String = checkNotNull(model.lanraVo.type) { "Media type unknown" }
        val task = when {
            // Only MIME types starting with "video/" go to the video task; every other type,
            // including an empty one, goes to the image uploader.
            mediaType.startsWith("video/") -> VideoProcessingViewModel(applicationContext.applicationContext, model)
            else -> ImageUploader(applicationContext.applicationContext, model)
        }
        task.listeners.add(notification)
        task.startUpload()
    }

    override fun onCreate() {
        super.onCreate()
        // Set here because upload() adds it as a listener, and a lateinit read before onCreate
        // would throw.
        notification = UploadNotifier(applicationContext)
    }

    override fun onHandleIntent(intent: Intent?) {
        // Intents without an UploadModel under "extra:upload_model" are ignored.
        val model: UploadModel = intent?.extras?.getParcelable<UploadModel>("extra:upload_model") ?: return
        if (model.thumbnailPath == "SUCCESS") {
            return
        }
        val notification = notification.builder.build()
        // The service goes foreground before the upload runs. The finally block removes the
        // notification whether upload succeeds or throws.
        startForeground(5000, notification)
        try {
            upload(model)
        } catch (e: Exception) {
            // a failed upload is dropped; the foreground state is cleared below
        } finally {
            stopForeground(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
